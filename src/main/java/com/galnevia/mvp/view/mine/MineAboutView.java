/*
 * Has no methods beyond BaseView and acts only as a separate type.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface MineAboutView extends BaseView {

}
