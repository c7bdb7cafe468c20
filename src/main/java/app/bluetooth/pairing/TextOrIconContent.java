/*
 * Re-invokes one of two label composables in BmsComposables as a two-argument lambda. Variant 0
 * calls textLabel with the content cast to a String; any other variant calls iconLabel with the
 * content cast to an icon vector. Label, value, color, modifier and both changed masks are
 * captured at construction.
 */
package app.bluetooth.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.BmsComposables;

public final class TextOrIconContent extends Lambda implements Function2 {
  public final int $variant;
  public final String $label;
  public final String $value;
  // A String for the text variant, an icon vector otherwise
  public final Object $content;
  public final long $color;
  public final o0.o_2 $modifier;
  public final int $changed;
  public final int $changed1;

  /**
   * variant is the last constructor argument, and content must match it, or the cast in
   * emitDownComposition throws ClassCastException.
   */
  public TextOrIconContent(String label, String value, Object content, long color, o0.o_2 modifier, int changed, int changed1, int variant) {
    super(2);
    $variant = variant;
    $label = label;
    $value = value;
    $content = content;
    $color = color;
    $modifier = modifier;
    $changed = changed;
    $changed1 = changed1;
  }

  /**
   * The int argument is ignored; changed is ORed with 1 before going through c0.s_2.m, and
   * changed1 is passed on as is.
   */
  public final void emitDownComposition(c0.m_2 composer, int i) {
    int variant = $variant;
    int changed = $changed;
    Object content = $content;
    switch (variant) {
      case 0:
        BmsComposables.textLabel($label, $value, (String)content, $color, $modifier, composer, c0.s_2.m(changed | 1), $changed1);
        return;
      default:
        BmsComposables.iconLabel($label, $value, (y0.f_2)content, $color, $modifier, composer, c0.s_2.m(changed | 1), $changed1);
        return;
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Unit unit = Unit.INSTANCE;
    switch ($variant) {
      case 0:
        emitDownComposition((c0.m_2)p1, ((Number)p2).intValue());
        return unit;
      default:
        emitDownComposition((c0.m_2)p1, ((Number)p2).intValue());
        return unit;
    }
  }
}
