/*
 * AsyncTask that parses weather data from the first string parameter on a background thread. It
 * overrides the location fields from the given widget state and then hands the result to
 * WidgetWeatherActivity.onWeatherLoaded on the main thread. The activity is held only through a
 * WeakReference. Any exception during parsing yields a null result rather than propagating.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.weather.widget.WidgetWeatherActivity;

import java.lang.ref.WeakReference;

public final class WeatherLoadTask extends AsyncTask {
    public final WeakReference activityRef;
    public final WeatherWidgetState params;
    public final long cityId;
    
    public WeatherLoadTask(WidgetWeatherActivity from, WeatherWidgetState to, long cityId) {
        this.activityRef = new WeakReference(from);
        this.params = to;
        this.cityId = cityId;
    }
    
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        WeatherData result;
        try {
            // Only urls[0] is used. An empty parameter array throws inside the try block and is
            // turned into a null result by the catch.
            WeatherData data = WeatherParser.parse(urls[0]);
            if (data == null) {
                result = data;
                return (Object) result;
            }
            
            WeatherWidgetState state;
            if ((state = this.params) == null) {
                return (Object) data;
            }
            
            // The state's location id and name replace the parsed ones only when the state's name
            // is non-empty.
            if (!TextUtils.isEmpty((CharSequence) state.locationName)) {
                data.locationId = this.params.locationId;
                data.locationName = this.params.locationName;
            }
            
            result = data;
        } catch (Exception e) {
            result = null;
        }
        
        return result;
    }
    
    public final void onPostExecute(Object value) {
        WeatherData data = (WeatherData) value;
        WidgetWeatherActivity widgetActivity = (WidgetWeatherActivity) this.activityRef.get();
        WeatherWidgetState w = this.params;
        if (data != null) {
            // On the main thread the location fields are copied again from params, this time
            // without checking whether the name is empty.
            data.locationName = this.params.locationName;
            data.locationId = this.params.locationId;
        }
        
        // The delivery is skipped when the activity has already been garbage-collected.
        if (widgetActivity != null) {
            WidgetWeatherActivity.onWeatherLoaded(widgetActivity, data, w, this.cityId);
        }
    }
    
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
