// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import java.util.Objects;

/** An instrument's next ex-dividend: its date (yyyy-MM-dd), its two values as decimal strings, and its amount text. */
public class ExDividendsTO {
    private String date;
    private String exDividendDate;
    private String recordDate;
    private String amount;

    public ExDividendsTO() {
    }

    public ExDividendsTO(String date, String exDividendDate, String recordDate, String amount) {
        this.date = date;
        this.exDividendDate = exDividendDate;
        this.recordDate = recordDate;
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public String getExDividendDate() {
        return exDividendDate;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExDividendsTO)) return false;
        ExDividendsTO that = (ExDividendsTO) o;
        return Objects.equals(date, that.date) && Objects.equals(exDividendDate, that.exDividendDate)
                && Objects.equals(recordDate, that.recordDate) && Objects.equals(amount, that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, exDividendDate, recordDate, amount);
    }
}
