/*
 * A 2x2 weather card that adds a battery ring, an icon and a colored high and low temperature line
 * to the parent's content. The constructor finds optional top, battery, bottom and spacer views
 * and swaps bitmap backgrounds for rounded ones. While attached, it listens to BatteryObserved and
 * turns level percentages into ring degrees. onMeasure gives the top, bottom and battery panels
 * one shared size, capped by iconSize, sizes the spacer to the leftover height and makes the ring
 * and icon square. startUpdating fills in the temperature texts.
 */
package com.welrovan.os14.widget.weather;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.BatteryObserved;
import com.weather.widget.CartonWeather2x2;

import unnamed.ClickActionListener;
import unnamed.ContextClickListener;
import unnamed.HashUtils;
import unnamed.RoundedBitmapDrawable;
import unnamed.WeatherIcon;

public class CardWeatherClockCalendar1 extends CartonWeather2x2 implements BatteryObserved.BatteryObserver {
    /** The style a new card takes; read to make sure the class is loaded. */
    public static final int DEFAULT_STYLE = 0;
    public final View batteryContainer;
    public BatteryCircle2View batteryView;
    public final View bottomView;
    public int iconSize;
    public ImageView iconView;
    public final View spacerView;
    public final View topView;
    /**
     * This is passed as the default style argument by the two-argument constructor.
     */
    public static final int DEFAULT_VALUE = 0;

    public CardWeatherClockCalendar1(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_VALUE);
    }

    public CardWeatherClockCalendar1(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // These lookups run after the parent constructor returns, and each may find nothing, hence
        // the null checks.
        topView = findViewById(R.id.top);
        if (this.topView != null && 
                topView.getBackground() instanceof BitmapDrawable) {
            Resources resources = context.getResources();
            Bitmap bitmap = ((BitmapDrawable) topView.getBackground()).getBitmap();
            // The same bitmap is rewrapped as a rounded drawable. Only the bottom panel below sets
            // an explicit radius.
            topView.setBackgroundDrawable(
                    new RoundedBitmapDrawable(resources, bitmap));
        }

        batteryContainer = findViewById(R.id.battery_container);
        if (this.batteryContainer != null) {
            if (this.batteryContainer.getBackground() instanceof BitmapDrawable) {
                Resources resources2 = context.getResources();
                Bitmap bitmap2 = ((BitmapDrawable) this.batteryContainer.getBackground()).getBitmap();
                batteryContainer.setBackgroundDrawable(
                        new RoundedBitmapDrawable(resources2, bitmap2));
            }

            // The icon is searched only inside the battery container, while the ring is searched
            // across the whole card.
            this.iconView = (ImageView) this.batteryContainer.findViewById(R.id.icon);
            if (this.iconView != null) {
                this.iconView.setOnClickListener(new ContextClickListener(context, 0));
            }

            this.batteryView = (BatteryCircle2View) findViewById(R.id.battery_view);
            if (this.batteryView != null) {
                this.batteryView.setOnClickListener(new ClickActionListener(2, context));
            }
        }
        
        this.bottomView = findViewById(R.id.bottom);
        if (this.bottomView != null && (this.bottomView.getBackground() instanceof BitmapDrawable)) {
            Resources resources3 = context.getResources();
            Bitmap bitmap3 = ((BitmapDrawable) this.bottomView.getBackground()).getBitmap();
            RoundedBitmapDrawable roundedBitmapDrawable =
                    new RoundedBitmapDrawable(resources3, bitmap3);
            roundedBitmapDrawable.setRadius(getResources().getDimension(R.dimen.bar_inset));
            this.bottomView.setBackgroundDrawable(roundedBitmapDrawable);
        }
        this.spacerView = findViewById(R.id.spacer);
        if (this.spacerView != null) {
            // This fixed 80 px spacer height is replaced in onMeasure once iconSize is nonzero.
            this.spacerView.getLayoutParams().height = 80;
        }
    }

    @Override
    public int getLayoutResourcesID() {
        return R.layout.widget_carton_style1_layout;
    }

    @Override
    public final boolean isSupportChangeTextColor() {
        return false;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here is paired with removal in onDetachedFromWindow, so only attached cards
        // receive level changes.
        BatteryObserved.getBatteryObserved(getContext()).addListener(this);
        if (this.batteryView != null) {
            BatteryObserved batteryObserved = BatteryObserved.getBatteryObserved(getContext());
            // The current level is pushed at once, so the ring is filled without waiting for the
            // next battery event.
            onBatteryChange(batteryObserved.getBatteryLevel(), batteryObserved.getBatteryStatus());
            this.batteryView.invalidate();
        }
    }

    @Override
    public final void onBatteryChange(int i, int i2) {
        if (this.batteryView != null) {
            // The percentage becomes a sweep angle: 50 gives 180 and 100 gives 360. The status
            // argument is not used.
            this.batteryView.setCurrentValue((i / 100.0f) * 360.0f);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BatteryObserved.getBatteryObserved(getContext()).removeListener(this);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // size is the height the parent offers this card.
        int size = View.MeasureSpec.getSize(i2);
        if (this.bottomView != null) {
            int measuredWidth = this.bottomView.getMeasuredWidth();
            int measuredHeight = this.bottomView.getMeasuredHeight();
            if (this.iconSize != 0) {
                // The panel height is capped at iconSize, and the spacer takes what two panel rows
                // leave. For example, height 400, bottom 150 and iconSize 120 give rows of 120 and
                // a spacer of 160.
                measuredHeight = Math.min(this.iconSize, measuredHeight);
                if (this.spacerView != null) {
                    this.spacerView.getLayoutParams().height = size - (measuredHeight * 2);
                }
            }
            // Exact specs force the top, bottom and battery panels to the same width and height.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
            this.bottomView.measure(makeMeasureSpec, makeMeasureSpec2);
            if (this.topView != null) {
                this.topView.measure(makeMeasureSpec, makeMeasureSpec2);
            }
            if (this.batteryContainer != null) {
                this.batteryContainer.measure(makeMeasureSpec, makeMeasureSpec2);
            }
        }
        // With a nonzero iconSize, the ring and the icon become iconSize squares. The ring stroke
        // is 7% of the inner width: iconSize 120 with 10 px side padding gives (120 - 20) × 0.07 =
        // 7.
        if (this.batteryView != null && this.iconSize != 0) {
            ViewGroup.LayoutParams layoutParams = this.batteryView.getLayoutParams();
            this.batteryView.measure(View.MeasureSpec.makeMeasureSpec(
                                this.iconSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.iconSize, View.MeasureSpec.EXACTLY));
            layoutParams.width = this.iconSize;
            layoutParams.height = this.iconSize;
            ImageView imageView = this.iconView;
            ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
            ImageView imageView2 = imageView;
            layoutParams2.width = this.iconSize;
            layoutParams2.height = this.iconSize;
            imageView2.setLayoutParams(layoutParams2);
            BatteryCircle2View batteryCircle2View2 = this.batteryView;
            int i3 = layoutParams2.width;
            
            BatteryCircle2View batteryCircle2View3 = batteryCircle2View2;
            
            float paddingLeft = batteryCircle2View3.getPaddingLeft();
            float paddingRight = batteryCircle2View3.getPaddingRight();
            batteryCircle2View2.setStrokeWidth((int) ((i3 - (paddingLeft + paddingRight)) * 0.07f));
        }
    }

    /**
     * This does not request a layout, so the new size applies on the next measure pass.
     */
    public void setIconSize(int i) {
        this.iconSize = i;
    }

    @Override
    public void startUpdating(WeatherIcon weatherIcon) {
        super.startUpdating(weatherIcon);
        // Without a nonzero temperature, the views keep their previous text.
        if (weatherIcon != null && !TextUtils.isEmpty(weatherIcon.temperature)) {
            TextView textView = (TextView) findViewById(R.id.temperature);
            if (textView != null) {
                textView.setText(weatherIcon.temperature);
            }
            TextView textView2 = (TextView) findViewById(R.id.high_low_temperature_text);
            if (textView2 != null) {
                String str = weatherIcon.highTemperature;
                String str2 = weatherIcon.lowTemperature;
                // The low value is colored from index 0 and the high value is found with
                // lastIndexOf. So if the joined text is "12° / 20°", the spans cover 0 to 3 and 6
                // to 9, even when both values are equal.
                String join = HashUtils.join(str2, " / ", str);
                SpannableString spannableString = new SpannableString(join);
                spannableString.setSpan(
                        new ForegroundColorSpan(-16733185),
                        0, str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // the second value is the suffix of the joined text
                int indexOf = join.lastIndexOf(str);
                spannableString.setSpan(
                        new ForegroundColorSpan(-44976), indexOf,
                        str.length() + indexOf, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView2.setText(spannableString);
            }
        }
    }
}
