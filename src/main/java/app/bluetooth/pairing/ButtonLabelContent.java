/*
 * Re-invokes BmsComposables.buttonLabel as a two-argument composable lambda. It carries the text,
 * BmsData, text and background colors, modifier and both changed masks captured at construction.
 * invoke takes the composer as its first argument; it casts the second to a Number but does not
 * use it.
 */
package app.bluetooth.pairing;

import ui.model.BmsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.BmsComposables;

public final class ButtonLabelContent extends Lambda implements Function2 {
  public final String $text;
  public final BmsData $bmsData;
  public final long $textColor;
  public final long $backgroundColor;
  public final o0.o_2 $modifier;
  public final int $changed;
  public final int $changed1;

  public ButtonLabelContent(String text, BmsData bmsData, long textColor, long backgroundColor, o0.o_2 modifier, int changed, int changed1) {
    super(2);
    $text = text;
    $bmsData = bmsData;
    $textColor = textColor;
    $backgroundColor = backgroundColor;
    $modifier = modifier;
    $changed = changed;
    $changed1 = changed1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    c0.m_2 composer = (c0.m_2)p1;
    ((Number)p2).intValue();
    // changed is ORed with 1 before going through c0.s_2.m, while changed1 is passed on untouched.
    BmsComposables.buttonLabel($text, $bmsData, $textColor, $backgroundColor, $modifier, composer, c0.s_2.m($changed | 1), $changed1);
    return Unit.INSTANCE;
  }
}
