package unnamed;

/** The data of a request. */
public class RequestData {
}
