/*
 * Lets an indeterminate progress view have its animation speed set.
 */
package com.galnevia.dialog.sweetalerdialog;

public interface Indeterminate {
        void setAnimationSpeed(float speed);
    }
