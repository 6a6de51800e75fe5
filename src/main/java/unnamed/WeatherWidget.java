/*
 * Draws a home-screen weather card with the current city, condition, high and low, and six hourly
 * forecast rows. init resets the layout id, inflates and binds every view in initViews, then calls
 * onUpdated, which reads the stored weather and either hands it to SwitchActionRunnable 29 on
 * BackgroundTaskRunner or clears the card through updateWeather(null, null). updateWeather fills
 * the hourly rows from forecast entries when they are given and otherwise estimates them from the
 * day's low and high, keeping the estimates per hour in hourlyTemperatureCache. onMeasure shrinks
 * each text until it fits a set share of the widget's height and relies on the views bound in
 * initViews.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.widget.OSBasicWidget;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class WeatherWidget extends OSBasicWidget implements WeatherUpdateListener {
    public TextView locationText;
    public TextView descriptionText;
    public TextView temperatureText;
    public TextView extraText;
    public ImageView iconView;
    /**
     * ForecastRowHolder entries in screen order; each row shows the hour after the previous row's.
     */
    public ArrayList forecastRows;
    public ImageView conditionIcon;
    /**
     * Maps hour of day 0 to 23 to an estimated temperature; cleared on a unit or city change and
     * before each estimate.
     */
    public HashMap hourlyTemperatureCache;
    public ViewGroup contentContainer = null;
    public int layoutResId = R.layout.os14_weather_widget;
    /**
     * Unit last applied; a change in the stored preference clears the cached temperatures.
     */
    public boolean useCelsius;

    public WeatherWidget(Context context) {
        super(context, null);
    }

    public static Launcher getLauncher(WeatherWidget widget) {
        return widget.mLauncher;
    }

    public void initViews() {
        forecastRows = new ArrayList();
        hourlyTemperatureCache = new HashMap();
        // The layout is attached to mWidgetContainer, so the lookups below find its views;
        // resetLayout must have set layoutResId first.
        LayoutInflater.from(mLauncher).inflate(layoutResId, mWidgetContainer, true);
        mWidgetContainer.setStartColor(0xffffff);
        mWidgetContainer.setEndColor(0xffffff);
        locationText = findViewById(R.id.address_view);
        descriptionText = findViewById(R.id.weather_description);
        temperatureText = findViewById(R.id.temperature_view);
        extraText = findViewById(R.id.extra_info);
        conditionIcon = findViewById(R.id.weather_image);
        contentContainer = findViewById(R.id.content_container);
        iconView = findViewById(R.id.icon_view);
        mWidgetContainer.setOnClickListener(new SwitchClickListener(25, this));
        TextView timeView1 = findViewById(R.id.time_text_view1);
        TextView tempView1 = findViewById(R.id.temp_text_view1);
        ImageView iconImage1 = findViewById(R.id.weather_image_view1);
        // Rows are added in order 1 to 6, and updateWeather fills them in that order with
        // consecutive hours.
        forecastRows.add(new ForecastRowHolder(iconImage1, timeView1, tempView1));
        TextView timeView2 = findViewById(R.id.time_text_view2);
        TextView tempView2 = findViewById(R.id.temp_text_view2);
        ImageView iconImage2 = findViewById(R.id.weather_image_view2);
        forecastRows.add(new ForecastRowHolder(iconImage2, timeView2, tempView2));
        TextView timeView3 = findViewById(R.id.time_text_view3);
        TextView tempView3 = findViewById(R.id.temp_text_view3);
        ImageView iconImage3 = findViewById(R.id.weather_image_view3);
        forecastRows.add(new ForecastRowHolder(iconImage3, timeView3, tempView3));
        TextView timeView4 = findViewById(R.id.time_text_view4);
        TextView tempView4 = findViewById(R.id.temp_text_view4);
        ImageView iconImage4 = findViewById(R.id.weather_image_view4);
        forecastRows.add(new ForecastRowHolder(iconImage4, timeView4, tempView4));
        TextView timeView5 = findViewById(R.id.time_text_view5);
        TextView tempView5 = findViewById(R.id.temp_text_view5);
        ImageView iconImage5 = findViewById(R.id.weather_image_view5);
        forecastRows.add(new ForecastRowHolder(iconImage5, timeView5, tempView5));
        TextView timeView6 = findViewById(R.id.time_text_view6);
        TextView tempView6 = findViewById(R.id.temp_text_view6);
        ImageView iconImage6 = findViewById(R.id.weather_image_view6);
        forecastRows.add(new ForecastRowHolder(iconImage6, timeView6, tempView6));
    }

    public void resetLayout() {
        layoutResId = R.layout.os14_weather_widget;
    }

    @Override
    public final void onUpdated(WeatherIcon icon) {
        WeatherIcon weatherData = WidgetWeatherActivity.loadWeather(WidgetWeatherActivity.getWeatherPrefs(getContext()), null);
        if (weatherData != null) {
            BackgroundTaskRunner.execute(new SwitchActionRunnable(29, this, weatherData));
        } else {
            // Nothing stored: the card falls back to the choose-location prompt.
            updateWeather(null, null);
        }
    }

    public void updateWeather(WeatherData weatherData, WeatherIcon icon) {
        int temperature;
        String unit;
        String city;

        // The first hour shown is the next whole hour, wrapping at midnight: at 23:40, 23 + 1 = 24
        // becomes 0.
        int forecastHour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24;

        if (icon != null) {
            conditionIcon.setVisibility(View.VISIBLE);
            findViewById(R.id.icon_view_mask).setVisibility(View.VISIBLE);

            View container = findViewById(R.id.weather_hours);
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }

            // Unit
            SharedPreferences sharedPrefs = getContext().getSharedPreferences("widget_weather_preference", Context.MODE_PRIVATE);
            // The unit defaults to F when unset; cached values are in the old unit, so a switch
            // clears them.
            if (sharedPrefs.getString("unit", "F").equals("C")) {
                if (!this.useCelsius) {
                    this.hourlyTemperatureCache.clear();
                    this.useCelsius = true;
                }
                unit = "°C";
            } else {
                if (this.useCelsius) {
                    this.hourlyTemperatureCache.clear();
                    this.useCelsius = false;
                }
                unit = "°F";
            }

            city = icon.city;

            // Compared with the city still on screen, so the cache is cleared when the place
            // changes.
            if (!TextUtils.equals(city, locationText.getText())) {
                this.hourlyTemperatureCache.clear();
            }

            // === Set texts ===
            locationText.setText(city);
            WeatherIcon finalIcon = icon;
            // An icon lookup that throws falls back to the not-available image.
            try {
                conditionIcon.setImageResource(finalIcon.getIconResId());
            } catch (Exception e) {
                conditionIcon.setImageResource(R.drawable.ls_weather_icon_na);
            }
            descriptionText.setText(icon.description);
            temperatureText.setText(icon.highTemp + "/" + icon.lowTemp);

            if (extraText != null) {
                extraText.setText(icon.extraInfo);
            }

            // === Parse temperatures ===
            int minTemp = 0;
            // Strips the unit from low and high, e.g. 12°C parses to 12. If the low fails both
            // stay 0; if only the high fails, the parsed low is kept and the high becomes 0.
            try {
                minTemp = Integer.parseInt(icon.lowTemp.replace("°C", "").replace("°F", "").trim());
                temperature = Integer.parseInt(icon.highTemp.replace("°C", "").replace("°F", "").trim());
            } catch (Exception ignored) {
                temperature = 0;
            }

            // === Fill future forecast ===
            long timestamp = System.currentTimeMillis() / 1000;

            // With hourly data every path in this block returns, so the estimate below runs only
            // when weatherData is null.
            if (weatherData != null) {
                // Start at the first forecast entry that lies in the future
                for (int index = 0; index < weatherData.hourlyForecasts.size(); ++index) {
                    // The current time is whole seconds since the epoch; the first entry whose
                    // time is later starts the rows.
                    if (timestamp < ((HourlyForecast) weatherData.hourlyForecasts.get(index)).time) {
                        for (int j = 0; j < this.forecastRows.size(); ++j) {
                            int k = j + index;
                            // When entries run out, the remaining rows keep what they showed
                            // before.
                            if (k >= weatherData.hourlyForecasts.size()) return;
                            HourlyForecast forecast = (HourlyForecast) weatherData.hourlyForecasts.get(k);
                            ForecastRowHolder holder = (ForecastRowHolder) this.forecastRows.get(j);
                            String temp = forecast.temperature;
                            // The forecast value is converted only when Celsius is chosen;
                            // otherwise it is shown as given.
                            if (this.useCelsius) temp = WidgetWeatherActivity.toCelsius(temp);
                            holder.tempText.setText(temp + unit);

                            int[] ids;
                            int iconRes = -1;
                            try {
                                // Condition codes above 48 use the last icon, e.g. 60 uses index
                                // 48; a non-numeric or negative code leaves -1, and the current
                                // icon is used.
                                int idx = Math.min(Integer.parseInt(forecast.conditionCode), 48);
                                ids = WeatherData.getIconResIds();
                                iconRes = ids[idx];
                            } catch (Exception ignored) {}
                            if (iconRes == -1) iconRes = icon.getIconResId();
                            holder.iconImage.setImageResource(iconRes);
                            // Labels come from the local clock, one hour per row, not from the
                            // entry's own time.
                            holder.timeText.setText(forecastHour + ":00");
                            ++forecastHour;
                            if (forecastHour == 24) forecastHour = 0;
                        }
                        return;
                    }
                }
                // No entry lies in the future, so every row keeps its earlier contents.
                return;
            }

            // No hourly forecast: estimate the hourly temperatures from the daily low and high
            this.hourlyTemperatureCache.clear();
            // Each row whose hour is missing rebuilds the table; hours 14, 15, 23, 0 and 1 are
            // stored only when that row's own hour is one of them, so a later row at such an hour
            // rebuilds it again.
            for (ForecastRowHolder holder : (ArrayList<ForecastRowHolder>) this.forecastRows) {
                int currentHour = forecastHour % 24;
                Integer cachedTemp = (Integer) this.hourlyTemperatureCache.get(currentHour);
                if (cachedTemp == null) {
                    int range = temperature - minTemp;
                    if (currentHour == 14 || currentHour == 15) {
                        this.hourlyTemperatureCache.put(14, temperature);
                        this.hourlyTemperatureCache.put(15, temperature);
                    }

                    if (currentHour == 0 || currentHour == 1 || currentHour == 23) {
                        this.hourlyTemperatureCache.put(0, minTemp);
                        this.hourlyTemperatureCache.put(1, minTemp);
                        this.hourlyTemperatureCache.put(23, minTemp);
                    }

                    // The curve is lowest at 23, 0 and 1, rises in thirteenths of the range from 2
                    // to 13, peaks at 14 and 15, then falls in sevenths to 22. With low 10 and
                    // high 23 the range is 13, so 2 gives 11, 8 gives 18 (factor 8, not 7) and 13
                    // gives 23; the evening step is about 1.86, so 19 gives ceil(23 − 7.43) = 16.
                    float daySegment = (float)range / 13.0F;
                    float eveningSegment = (float)range / 7.0F;
                    this.hourlyTemperatureCache.put(2, (int)Math.ceil((double)(daySegment * 1.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(3, (int)Math.ceil((double)(daySegment * 2.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(4, (int)Math.ceil((double)(daySegment * 3.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(5, (int)Math.ceil((double)(daySegment * 4.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(6, (int)Math.ceil((double)(daySegment * 5.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(7, (int)Math.ceil((double)(daySegment * 6.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(8, (int)Math.ceil((double)(daySegment * 8.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(9, (int)Math.ceil((double)(daySegment * 9.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(10, (int)Math.floor((double)(daySegment * 10.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(11, (int)Math.floor((double)(daySegment * 11.0F + (float)minTemp)));
                    this.hourlyTemperatureCache.put(12, (int)Math.floor((double)(daySegment * 12.0F + (float)minTemp)));
                    // Hour 13 is capped at the high and hour 22 floored at the low, so rounding
                    // keeps those hours within the day's range.
                    this.hourlyTemperatureCache.put(13, (int)Math.min((double)temperature, Math.floor((double)(daySegment * 13.0F + (float)minTemp))));
                    this.hourlyTemperatureCache.put(16, (int)Math.floor((double)((float)temperature - 1.0F * eveningSegment)));
                    this.hourlyTemperatureCache.put(17, (int)Math.floor((double)((float)temperature - eveningSegment * 2.0F)));
                    this.hourlyTemperatureCache.put(18, (int)Math.floor((double)((float)temperature - eveningSegment * 3.0F)));
                    this.hourlyTemperatureCache.put(19, (int)Math.ceil((double)((float)temperature - eveningSegment * 4.0F)));
                    this.hourlyTemperatureCache.put(20, (int)Math.ceil((double)((float)temperature - eveningSegment * 5.0F)));
                    this.hourlyTemperatureCache.put(21, (int)Math.ceil((double)((float)temperature - eveningSegment * 6.0F)));
                    this.hourlyTemperatureCache.put(22, (int)Math.max((double)minTemp, Math.ceil((double)((float)temperature - eveningSegment * 7.0F))));
                    cachedTemp = (Integer)this.hourlyTemperatureCache.get(currentHour);
                }

                // The temperature and unit go to BatteryTextBinder for the row's text; every row
                // shows today's current condition icon.
                BatteryTextBinder.bindValue(cachedTemp, unit, holder.tempText);
                holder.iconImage.setImageResource(icon.getIconResId());
                holder.timeText.setText(forecastHour + ":00");
                ++forecastHour;
                if (forecastHour == 24) forecastHour = 0;
            }
        } else {
            // Fallback when no weather
            locationText.setText(this.getResources().getString(R.string.click_here_to_choose_your_location));
            descriptionText.setText("");
            temperatureText.setText("");
            if (extraText != null) extraText.setText("");

            for (ForecastRowHolder holder : (ArrayList<ForecastRowHolder>) this.forecastRows) {
                holder.tempText.setText("");
                holder.iconImage.setImageDrawable(null);
                holder.timeText.setText("");
            }
            conditionIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.weather);
    }

    @Override
    public final void init() {
        super.init();
        this.resetLayout();
        this.initViews();
        this.onUpdated((WeatherIcon)null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The container's layout height is the value used when no cell span is found below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams wp = mWidgetContainer.getLayoutParams();
        int height = wp.height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Climbs at most six ancestors looking for CellLayout.LayoutParams, stopping early at the
        // root.
        ViewGroup parent = this; for (int i = 0; i < 6 && !(lp instanceof CellLayout.LayoutParams); i++, lp = parent.getLayoutParams()) {parent = (ViewGroup) parent.getParent(); if (parent == null) break;}
        // Height becomes two cell rows' worth: 400 px over 4 rows gives 2 × 100 = 200. The
        // widget's own spans take priority over the cell layout's; with neither, the raw height
        // stays.
        if (mCellHSpan > 0 && mCellVSpan > 0) { height = 2 * (wp.height / mCellVSpan); } else if (lp instanceof CellLayout.LayoutParams) { height = 2 * (wp.height / ((CellLayout.LayoutParams) lp).cellVSpan); }
        // Starts at 14 sp and only shrinks, so a roomy widget keeps that size.
        locationText.setTextSize(14);
        locationText.measure(0, 0);
        int locationHeight = locationText.getMeasuredHeight();
        int rowWidth = ((View) iconView.getParent()).getMeasuredWidth();

        // Shrinks in 2 px steps, truncated to whole pixels, until the location text is at most 12
        // % of that height and fits its row beside the icon, which is as tall as the text.
        while((double)height * 0.12 < (double)locationHeight || rowWidth > 0 && locationText.getMeasuredWidth() + locationHeight > rowWidth) {
            locationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)((int)(locationText.getTextSize() - 2.0F)));
            locationText.measure(0, 0);
            locationHeight = locationText.getMeasuredHeight();
        }

        ((View)iconView.getParent()).measure(0, MeasureSpec.makeMeasureSpec(locationHeight, MeasureSpec.EXACTLY));
        // The icon is squared to the final text height so it matches the location line.
        iconView.measure(MeasureSpec.makeMeasureSpec(locationHeight, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(locationHeight, MeasureSpec.EXACTLY));
        // Width taken before resizing, from the measure pass above; the final measure of the
        // description reuses it.
        int descriptionWidth = descriptionText.getMeasuredWidth();
        descriptionText.setTextSize(43);
        descriptionText.measure(0, 0);
        int descriptionHeight = descriptionText.getMeasuredHeight();

        // The description may take at most 28.8% of the height, e.g. 115.2 px when the height is
        // 400.
        while((double)height * 0.288 < (double)descriptionHeight) {
            descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)((int)(descriptionText.getTextSize() - 2.0F)));
            descriptionText.measure(0, 0);
            descriptionHeight = descriptionText.getMeasuredHeight();
        }
        // Measured again in the width that its row gives it, where a long text ends in an ellipsis.
        descriptionText.measure(MeasureSpec.makeMeasureSpec(descriptionWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(descriptionHeight, MeasureSpec.EXACTLY));

        int iconHeight = conditionIcon.getMeasuredHeight();
        temperatureText.setTextSize(13);
        temperatureText.measure(0, 0);
        int temperatureHeight = temperatureText.getMeasuredHeight();

        // The temperature may take at most 11.5% of the height; the extra line then copies its
        // final pixel size.
        while((double)height * 0.115 < (double)temperatureHeight) {
            temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)((int)(temperatureText.getTextSize() - 2.0F)));
            temperatureText.measure(0, 0);
            temperatureHeight = temperatureText.getMeasuredHeight();
        }

        extraText.setTextSize(TypedValue.COMPLEX_UNIT_PX, temperatureText.getTextSize());
        extraText.measure(0, 0);
        int extraHeight = extraText.getMeasuredHeight();
        if (forecastRows.size() > 0) {
            ForecastRowHolder firstRow = (ForecastRowHolder)forecastRows.get(0);
            TextView timeView = firstRow.timeText;
            timeView.setTextSize(12.0F);
            timeView.measure(0, 0);
            int rowHeight = timeView.getMeasuredHeight();
            // Stays -1 when the first label already fits at 12 sp, and then the other rows are not
            // resized here.
            float rowTextSize = -1.0F;
            // A label also shrinks until it fits its column's width on one line.
            int columnWidth = ((View) timeView.getParent()).getMeasuredWidth();

            // Each label may take at most 11% of the height.
            while ((double)height * 0.11 < (double)rowHeight || columnWidth > 0 && timeView.getMeasuredWidth() > columnWidth) {
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)((int)(timeView.getTextSize() - 2.0F)));
                timeView.measure(0, 0);
                rowHeight = timeView.getMeasuredHeight();
                rowTextSize = timeView.getTextSize();
            }

            // Apply the shrunk size to every forecast row
            if (rowTextSize > 0.0F) {
                for (ForecastRowHolder forecastRow : (ArrayList<ForecastRowHolder>) forecastRows) {
                    TextView rowTime = forecastRow.timeText;
                    TextView rowTemp = forecastRow.tempText;
                    rowTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize);
                    rowTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize);
                    // Heights are forced to the first label's measured height so all rows line up;
                    // each column keeps its width and gets an unbounded height.
                    rowTime.measure(0, MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
                    rowTemp.measure(0, MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
                    ViewGroup column = (ViewGroup)rowTime.getParent();
                    column.measure(MeasureSpec.makeMeasureSpec(column.getMeasuredWidth(), MeasureSpec.EXACTLY), 0);
                }
            }
        }

        if (contentContainer != null) {
            int paddingTop = contentContainer.getPaddingTop();
            int paddingBottom = contentContainer.getPaddingBottom();
            // Space left after the measured parts; when it is less than the current vertical
            // padding it is split evenly: height 400 with parts summing to 380 leaves 20, so
            // padding of 16 and 16 becomes 10 and 10.
            int remaining = height - locationHeight - descriptionHeight - iconHeight - temperatureHeight - extraHeight;
            if (remaining < paddingBottom + paddingTop) {
                int paddingLeft = contentContainer.getPaddingLeft();
                int finalPadding = remaining / 2;
                contentContainer.setPadding(paddingLeft, finalPadding, contentContainer.getPaddingRight(), finalPadding);
            }
        }

    }
}
