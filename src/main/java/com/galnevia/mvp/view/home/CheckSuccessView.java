/*
 * Declares nothing beyond BaseView and serves purely as a distinct view type.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;

public interface CheckSuccessView extends BaseView {

}
