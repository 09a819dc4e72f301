// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.pipestone.api.util.StringListTO;
import java.util.Objects;

public class InstrumentsRequestTO implements Cloneable {
    private String searchText;
    private InstrumentsSearchTypeEnum searchType;
    private StringListTO symbols;

    public InstrumentsRequestTO() {
    }

    public InstrumentsRequestTO(String searchText, InstrumentsSearchTypeEnum searchType, StringListTO symbols) {
        this.searchText = searchText;
        this.searchType = searchType;
        this.symbols = symbols;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public InstrumentsSearchTypeEnum getSearchType() {
        return searchType;
    }

    public void setSearchType(InstrumentsSearchTypeEnum searchType) {
        this.searchType = searchType;
    }

    public StringListTO getSymbols() {
        return symbols;
    }

    public void setSymbols(StringListTO symbols) {
        this.symbols = symbols;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InstrumentsRequestTO that = (InstrumentsRequestTO) o;
        return Objects.equals(searchText, that.searchText) && Objects.equals(searchType, that.searchType) && Objects.equals(symbols, that.symbols);
    }

    @Override
    public int hashCode() {
        return Objects.hash(searchText, searchType, symbols);
    }

    @Override
    public InstrumentsRequestTO clone() {
        try {
            return (InstrumentsRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "InstrumentsRequestTO{searchText=" + searchText + ", searchType=" + searchType + ", symbols=" + symbols + "}";
    }
}
