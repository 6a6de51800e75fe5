package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The forecast rows of the weather card: the day ("Today", then weekday names), the condition
 * icon and "high° / low°", in white on the dark theme and black on the light one.
 */
public final class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.Holder> {
    public ArrayList items = new ArrayList();
    public boolean darkTheme;

    /** One day's row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView day;
        public final ImageView icon;
        public final TextView temperature;

        public Holder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.forecast_day);
            icon = itemView.findViewById(R.id.forecast_icon);
            temperature = itemView.findViewById(R.id.forecast_temperature);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_forecast_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ForecastItem item = (ForecastItem) items.get(position);
        int color = darkTheme ? Color.WHITE : Color.BLACK;
        if (item.dayIndex == 0) {
            holder.day.setText(R.string.weather_today);
        } else {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, item.dayIndex);
            holder.day.setText(WeatherData.dayNames[day.get(Calendar.DAY_OF_WEEK)]);
        }
        holder.icon.setImageResource(item.icon != 0 ? item.icon : R.drawable.ls_weather_icon_na);
        holder.temperature.setText(item.high + "° / " + item.low + "°");
        holder.day.setTextColor(color);
        holder.temperature.setTextColor(color);
    }
}
