package unnamed;

import android.os.IInterface;

/**
 * The binder interface that RemoteWeatherServiceProxy calls. Its transaction codes and argument
 * orders are those of the in-app billing service (is billing supported, buy intent, purchases
 * ...); billing is a stand-in here (README), so no service of it is bound.
 */
public interface WeatherServiceApi extends IInterface {
}
