package unnamed;

/** An application that offers the premium version of the app. */
public interface PrimeApplication {
}
