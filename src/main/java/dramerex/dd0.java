package dramerex;

/** The config a config provider supplies. */
public class dd0 {
}
