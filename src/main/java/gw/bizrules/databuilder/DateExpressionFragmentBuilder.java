/*
 * Builds a date expression fragment. Its only configurable value is the date, which withDate
 * stores as the fragment's date-value property.
 */
package gw.bizrules.databuilder;

import entity.DateExpressionFragment;

import java.util.Date;

/**
 * Creates a {@link entity.DateExpressionFragment}.
 */
public class DateExpressionFragmentBuilder extends ExpressionFragmentBuilder<DateExpressionFragment, DateExpressionFragmentBuilder> {

  public DateExpressionFragmentBuilder() {
    super(DateExpressionFragment.TYPE.get());
  }

  public DateExpressionFragmentBuilder withDate(Date date) {
    this.set(DateExpressionFragment.DATEVALUE_PROP.get(), date);
    return this;
  }

}
