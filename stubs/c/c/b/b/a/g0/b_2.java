// Stand-in for the Google Mobile Ads native ad type (shrunk name c.c.b.b.a.g0.b_2).
package c.c.b.b.a.g0;

/** A native ad; the stand-in never loads one, so no instance reaches the app. */
public abstract class b_2 {
}
