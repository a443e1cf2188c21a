/*
 * Adds no methods of its own, so implementers only need to satisfy BaseView.
 */
package com.galnevia.mvp.view;

import com.galnevia.base.BaseView;

public interface MainView extends BaseView {

}
