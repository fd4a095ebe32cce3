/* Stand-in for the image slider library's SliderAnimations: the value the app names. */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
