/*
 * Exposes a widget's circular reveal state as an animatable Property. get and set cast the target
 * to CircularRevealWidget and read or write its RevealInfo, so a target of any other type fails
 * with ClassCastException.
 */
package unnamed;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class CircularRevealProperty extends Property {
   /**
    * Shared instance whose value type is RevealInfo.
    */
   public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");

   @Override
   public final Object get(Object widget) {
      return ((CircularRevealWidget)widget).getRevealInfo();
   }

   @Override
   public final void set(Object widget, Object revealInfo) {
      ((CircularRevealWidget)widget).setRevealInfo((RevealInfo)revealInfo);
   }

   public CircularRevealProperty(Class valueType, String name) {
      super(valueType, name);
   }
}
