package dramerex;

/** The payload an ad source supplies. */
public class pg {
}
