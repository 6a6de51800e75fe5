package unnamed;

import android.os.IInterface;

/**
 * The binder interface that RemoteWeatherServiceProxy calls. Its transaction codes and argument
 * orders are those of the in-app billing service (is billing supported, buy intent, purchases
 * ...); the billing client binds no service of it.
 */
public interface WeatherServiceApi extends IInterface {
}
