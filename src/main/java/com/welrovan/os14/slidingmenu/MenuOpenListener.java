package com.welrovan.os14.slidingmenu;

import unnamed.MenuStateListener;

/** The listener that a SlidingMenu tells when one of its sides opens; b() is what it does then. */
public abstract class MenuOpenListener implements MenuStateListener {
}
