package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest result of an operation; observers hear of each new one.
 */
public final class ResultState {
    /** Told of each result set with update. */
    public interface Observer {
        void onResult(ResultWrapper result);
    }

    private volatile ResultWrapper value;
    private final List<Observer> observers = new ArrayList<>();

    public ResultWrapper getValue() {
        return value;
    }

    public void observe(Observer observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    public void update(ResultWrapper result) {
        value = result;
        List<Observer> copy;
        synchronized (observers) {
            copy = new ArrayList<>(observers);
        }
        for (Observer observer : copy) {
            observer.onResult(result);
        }
    }
}
