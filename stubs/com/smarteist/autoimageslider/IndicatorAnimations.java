/* Stand-in for the image slider library's IndicatorAnimations: the value the app names. */
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    SWAP
}
