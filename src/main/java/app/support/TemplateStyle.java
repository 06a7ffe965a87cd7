package app.support;

/**
 * Styles for a TemplateView; the ad rows use the template's own look, so it sets none.
 */
public class TemplateStyle {
}
