/*
 * Runs the two weather widgets against a local HTTP service on a free loopback port. Its address
 * is saved as the service_url weather preference before the launcher starts. The handler records
 * each request's query and answers with the fixed JSON body under a status the test can change, so
 * a test can make the service fail. saveCity goes through the widget's tap, the weather screen's
 * form and its save button, then waits for the fetch and for the widget's reload. The tests then
 * check the texts, sizes and visibility of both widgets.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.addBuiltinWidget;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.weather.widget.WidgetWeatherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import unnamed.ForecastRowHolder;
import unnamed.WeatherWidget;
import unnamed.WeatherWidgetView;

/**
 * The weather widgets get their weather from the weather service that the setting names: here a
 * small service on this machine, started by the test, that answers in the service's format.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the widget fits its texts by their measured heights
public class WeatherTest {
    /**
     * Temperatures in the answer are expected to be Fahrenheit converted when Celsius is chosen.
     * For example, (72 - 32) × 5/9 = 22.2 is shown as 22°C, and the first day's 75 and 60 give
     * 23.9 and 15.6, shown as 24 and 16.
     */
    private static final String ANSWER = "{\"location\": {\"city\": \"Oslo\"}, \"current\": {\"temp\": \"72\", \"code\": \"32\"},"
            + " \"summary\": \"Sunny\", \"description\": \"Clear all day\", \"daily\": ["
            + "{\"high\": \"75\", \"low\": \"60\", \"day\": \"0\", \"code\": \"32\"},"
            + "{\"high\": \"68\", \"low\": \"55\", \"day\": \"1\", \"code\": \"11\"}]}";
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer service;
    /**
     * Status the handler sends; a test sets 500 before saving to make the fetch fail.
     */
    private int status = 200;
    /**
     * Query of the latest request, set on the server's handler thread and read by the test after
     * the fetch has been awaited.
     */
    private String askedFor;
    private Launcher launcher;

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetProcessState();
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/weather", exchange -> {
            askedFor = exchange.getRequestURI().getQuery();
            byte[] body = ANSWER.getBytes(StandardCharsets.UTF_8);
            // The length is sent before the body, and the same body goes out even under a failing
            // status.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        service.start();
        // commit writes the URL synchronously, before the launcher and its widgets are created.
        WidgetWeatherActivity.getWeatherPrefs(context).edit()
                .putString("service_url", "http://127.0.0.1:" + service.getAddress().getPort() + "/weather").commit();
        launcher = startLauncher(context).get();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Stops at once, then settles so that work still pending ends before the next test.
        service.stop(0);
        settle();
    }

    private WeatherWidgetView addCard() throws InterruptedException {
        // Adds the built-in widget given by this nested class name and casts the returned view to
        // the card type.
        return (WeatherWidgetView) addBuiltinWidget(launcher, "WeatherWidgets$YahooWeatherWidget");
    }

    private WeatherWidget addWeatherWidget() throws InterruptedException {
        return (WeatherWidget) addBuiltinWidget(launcher, "WeatherWidgets$OSWeatherWidget");
    }

    /** Opens the weather screen from the widget, and saves the city there. */
    private WidgetWeatherActivity saveCity(WeatherWidget widget, String city) throws InterruptedException {
        widget.mWidgetContainer.performClick();
        // The tap is expected to start the weather screen. Its intent is taken from the
        // application's queue and used to build that screen.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WidgetWeatherActivity screen = Robolectric.buildActivity(WidgetWeatherActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.weather_city_input)).setText(city);
        ((RadioButton) screen.findViewById(R.id.weather_unit_c)).setChecked(true);
        // Saves the city with Celsius chosen.
        screen.findViewById(R.id.weather_save).performClick();
        // The fetch and the parse run in the background; their results come back on the main thread.
        for (int i = 0; i < 250 && screen.loadingView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The widget reads the saved weather in the background and shows it on the main thread.
        LauncherTestSupport.awaitBackgroundTasks();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")  // the start command's screen
    public void savedCityGetsItsWeatherFromTheServiceAndTheWidgetsShowIt() throws Exception {
        WeatherWidget widget = addWeatherWidget();

        WidgetWeatherActivity screen = saveCity(widget, "Oslo");
        // The city typed in the form arrives as the location query parameter.
        assertEquals("location=Oslo", askedFor);
        assertTrue(screen.isFinishing());
        assertEquals("Oslo", widget.locationText.getText().toString());
        assertEquals("Clear all day", widget.descriptionText.getText().toString());
        assertEquals("24°C/16°C", widget.temperatureText.getText().toString());
        assertEquals("the current temperature", "22°C", widget.extraText.getText().toString());
        assertTrue("the description on one line, cut", widget.descriptionText.getLayout().getEllipsisCount(0) > 0);
        // Row 5 is taken as the last forecast hour. Its visible height must equal its full height,
        // so nothing clips it.
        ForecastRowHolder hour = (ForecastRowHolder) widget.forecastRows.get(5);
        Rect shown = new Rect();
        assertTrue("the temperature and the last hour's temperature show", widget.temperatureText.getGlobalVisibleRect(shown)
                && hour.tempText.getGlobalVisibleRect(shown) && shown.height() == hour.tempText.getHeight());
        for (Object row : widget.forecastRows) {
            assertEquals("an hour on one line", 1, ((ForecastRowHolder) row).timeText.getLineCount());
        }

        WeatherWidgetView card = addCard();
        // The card shows the raw 72 from the answer, unconverted, unlike the widget's 22°C.
        assertEquals("72", card.currentTemp.getText().toString());
        assertEquals("Weather in Oslo", card.dateText.getText().toString());
        card.expandArrow.performClick();
        // Advances the looper's clock by one second, so that delayed work posted by the tap runs
        // before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, card.forecastContainer.getVisibility());
        RecyclerView days = card.findViewById(R.id.weather_forecast_list);
        // The two daily entries in the answer give two rows.
        assertEquals("the forecast of both days", 2, days.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void withNoWeatherTheWidgetsShowTheirNoDataViewsAndAFailedServiceKeepsThem() throws Exception {
        WeatherWidget widget = addWeatherWidget();
        WeatherWidgetView card = addCard();
        // With no city saved, the widget shows the location prompt instead of weather.
        assertEquals(context.getString(R.string.click_here_to_choose_your_location), widget.locationText.getText().toString());
        Rect shown = new Rect();
        // Whole means the visible rect is as wide as the view and the text takes one line.
        assertTrue("the prompt shows whole", widget.locationText.getGlobalVisibleRect(shown)
                && shown.width() == widget.locationText.getWidth() && widget.locationText.getLineCount() == 1);
        assertEquals(View.GONE, widget.conditionIcon.getVisibility());
        // The card shows its loading view and hides its weather info until there is data.
        assertEquals(View.VISIBLE, card.loadingView.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.weatherInfo).getVisibility());

        // From here the service answers 500, still with the same body.
        status = 500;
        WidgetWeatherActivity screen = saveCity(widget, "Oslo");
        assertFalse("the screen stays for another try", screen.isFinishing());
        assertEquals(context.getString(R.string.weather_failed), ShadowToast.getTextOfLatestToast());
        // A failed fetch stores no weather, so loadWeather gives null and the widget keeps its
        // prompt.
        assertNull(WidgetWeatherActivity.loadWeather(WidgetWeatherActivity.getWeatherPrefs(context), null));
        assertEquals(context.getString(R.string.click_here_to_choose_your_location), widget.locationText.getText().toString());
    }
}
