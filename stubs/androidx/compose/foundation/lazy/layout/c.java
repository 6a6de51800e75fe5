package androidx.compose.foundation.lazy.layout;

/** Stand-in for the Compose foundation class (its name shortened by R8) that a lazy list item keeps and hands on. */
public final class c {
}
