/*
 * Pairs the activity's content with a SlidingMenu inflated in onCreate, keeping both views on a
 * shared SlidingDelegate. Every setContentView overload ends in the two-argument form, which
 * records the content view on the delegate, and setBehindContentView records the behind view and
 * hands it to the menu. onPostCreate and onSaveInstanceState run the framework step first and then
 * forward to the delegate. onCreate must run before any of the other methods, because they all
 * dereference slidingDelegate.
 */
package com.welrovan.os14.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.slidingmenu.lib.SlidingMenu;

import unnamed.SlidingDelegate;

public class SlidingActivity extends AppCompatActivity {
   	public SlidingDelegate slidingDelegate;

	/**
	 * Finds a view that was identified by the id attribute from the SlidingMenu.
	 *
	 * @param id the view's id.
	 * @return The view if found or null otherwise.
	 */
	@Override
	public final View findViewById(int id) {
		View v = super.findViewById(id);
		if (v != null)
			return v;
		// Views inside the menu are searched only when the activity's own hierarchy has no match,
		// so a duplicate id in the content wins.
		View menu = (SlidingMenu) slidingDelegate.slidingMenu;
		if (menu != null) {
			v = menu.findViewById(id);
			if (v != null)
				return v;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingDelegate= new SlidingDelegate(this);
		// The menu is inflated with no parent, and the cast throws ClassCastException if the
		// layout's root is not a SlidingMenu.
		slidingDelegate.slidingMenu = (SlidingMenu) LayoutInflater.from(this).inflate(R.layout.menu_frame_two, null);

	}

	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		slidingDelegate.onPostCreate(savedInstanceState);
	}
	
	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		slidingDelegate.onSaveInstanceState(outState);
	}
	
	@Override
	public final void setContentView(View v, ViewGroup.LayoutParams params) {
		super.setContentView(v, params);
		slidingDelegate.contentView = v;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#setContentView(int)
	 */
	@Override
	public final void setContentView(int id) {
		// With a null parent the layout root's own XML layout params are dropped, and the View
		// overload replaces them with MATCH_PARENT on both axes.
		setContentView(getLayoutInflater().inflate(id, null));
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#setContentView(android.view.View)
	 */
	@Override
	public void setContentView(View v) {
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
	
	/**
	 * The view becomes the delegate's behind view and also the menu's content, so it is held in
	 * both places.
	 */
	public void setBehindContentView(View v) {
		new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		SlidingDelegate delegate = this.slidingDelegate;
		delegate.behindView = v;
		((SlidingMenu) delegate.slidingMenu).setMenu(v);
	}
}
