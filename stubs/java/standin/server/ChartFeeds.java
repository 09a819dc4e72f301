// Stand-in trading server (not the real one, which can't be had): the chart side. Keeps every instrument's bid
// history (a seeded walk back from its first price, then each tick) and answers the symbol details, single quote and
// mini chart feeds from it, and the studies feed from the data's study lines. See README.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.instrument.ExDividendsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.FinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTermsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.MarginTierTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO;
import com.fenvetro.mobile.dxplatform.api.quote.ChartDetailsTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartInfoTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.StringListTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class ChartFeeds {
    static final String DETAILS = "InstrumentsApi.details";
    static final String QUOTE = "InstrumentsApi.quote";
    static final String MINI_CHART = "ChartsApi.miniChart";
    static final String STUDIES = "ChartsApi.studies";
    /** History kept before the first tick, one bid a minute. */
    static final int SEEDED_MINUTES = 14 * 24 * 60;
    static final long MINUTE = 60_000L;

    private final Market market;
    /** Per symbol: times (ms) and bids, oldest first. */
    private final Map<String, List<long[]>> times = new HashMap<>();
    private final Map<String, List<BigDecimal>> bids = new HashMap<>();

    private ChartFeeds(Market market, long now) {
        this.market = market;
        Random random = new Random(7);
        for (Market.Instrument instrument : market.instruments.values()) {
            List<long[]> t = new ArrayList<>();
            List<BigDecimal> b = new ArrayList<>();
            BigDecimal tick = BigDecimal.ONE.movePointLeft(instrument.precision);
            BigDecimal price = instrument.bid;
            long start = now - SEEDED_MINUTES * MINUTE;
            for (int i = SEEDED_MINUTES; i > 0; i--) {
                t.add(0, new long[]{start + i * MINUTE});
                b.add(0, price);
                BigDecimal next = price.subtract(tick.multiply(BigDecimal.valueOf(random.nextInt(11) - 5)));
                if (next.signum() > 0) price = next;
            }
            times.put(instrument.symbol, t);
            bids.put(instrument.symbol, b);
        }
    }

    /** Adds the chart feeds to the server and records every later quote. */
    static void register(StandInServer server) {
        ChartFeeds feeds = new ChartFeeds(server.market, System.currentTimeMillis());
        server.market.listeners.add(() -> feeds.record(System.currentTimeMillis()));
        server.addFeed(DETAILS, (session, params) -> feeds.details((SymbolDetailsParamsTO) params));
        server.addFeed(QUOTE, (session, params) -> new SingleQuoteResponseTO(
                server.market.quoteTO(feeds.instrument(((SingleQuoteRequestTO) params).getSymbol()))));
        server.addFeed(MINI_CHART, (session, params) -> feeds.miniCharts((MiniChartRequestTO) params));
        server.addFeed(STUDIES, (session, params) -> feeds.studies());
    }

    /** The studies of the data's study lines, each parameter at its default with the values it may take. */
    ListTO<StudyTO> studies() {
        ListTO<StudyTO> list = new ListTO<>();
        for (String[] s : market.studies) {
            ListTO<StudyParameterTO> parameters = new ListTO<>();
            ListTO<StudyParameterRangeTO> ranges = new ListTO<>();
            for (String p : s[3].split(";")) {
                String[] nameRest = p.split("=", 2);
                String[] defaultValues = nameRest[1].split(":", 2);
                parameters.add(new StudyParameterTO(nameRest[0], defaultValues[0]));
                ranges.add(new StudyParameterRangeTO(new StudyParameterTO(nameRest[0], defaultValues[0]),
                        new StringListTO(Arrays.asList(defaultValues[1].split("\\|")))));
            }
            ListTO<StudyPlotTypeEnum> plots = new ListTO<>();
            for (String plot : s[2].split(",")) plots.add(StudyPlotTypeEnum.valueOf(plot));
            StudyTO study = new StudyTO(s[1], s[4], parameters, plots);
            study.setRanges(ranges);
            list.add(study);
        }
        return list;
    }

    void record(long now) {
        for (Market.Instrument instrument : market.instruments.values()) {
            times.get(instrument.symbol).add(new long[]{now});
            bids.get(instrument.symbol).add(instrument.bid);
        }
    }

    Market.Instrument instrument(String symbol) {
        Market.Instrument instrument = market.instruments.get(symbol);
        if (instrument == null) throw new StandInServer.ApiError("error_unknown_instrument", "Unknown instrument " + symbol);
        return instrument;
    }

    /** The symbol's quote, instrument (with its trading hours, next ex-dividend, trading terms and financing) and bars for the requested range and aggregation period. */
    SymbolDetailsResultTO details(SymbolDetailsParamsTO params) {
        Market.Instrument instrument = instrument(params.getSymbol());
        ChartAggregationPeriodEnum period = params.getAggregationPeriod();
        ChartRangeEnum range = params.getRange() == null ? ChartRangeEnum.DEFAULT : params.getRange();
        ChartTO chart = bars(instrument.symbol, periodMillis(period), rangeMillis(range));
        ListTO<DayTradingHoursTO> hours = new ListTO<>();
        instrument.hours.forEach((day, sessions) -> {
            ListTO<TimeRangeTO> ranges = new ListTO<>();
            for (long[] session : sessions) ranges.add(new TimeRangeTO(session[0], session[1]));
            hours.add(new DayTradingHoursTO(day, ranges));
        });
        InstrumentDetailsTO details = new InstrumentDetailsTO(instrument.symbol,
                BigDecimal.ONE.movePointLeft(instrument.precision).toPlainString(), "", new InstrumentTradingHoursTO(hours));
        String[] dividend = instrument.dividend;
        if (dividend != null) details.setExDividends(new ExDividendsTO(dividend[0], dividend[1], dividend[2], dividend[3]));
        ListTO<FinancingTO> financing = new ListTO<>();
        for (String[] row : instrument.financing) {
            financing.add(new FinancingTO(row[5].equals("-") ? null : row[5], row[3], row[4], row[2].equals("rates")));
        }
        details.setFinancing(financing);
        String[] terms = instrument.terms;
        if (terms != null) {
            ListTO<MarginTierTO> tiers = new ListTO<>();
            for (String[] tier : instrument.tiers) tiers.add(new MarginTierTO(tier[0], tier[1]));
            details.setTerms(new InstrumentTermsTO(terms[7], terms[3], terms[4], terms[5], terms[6], terms[2].equals("single"), tiers));
        }
        return new SymbolDetailsResultTO(new SymbolDetailsTO(market.instrumentTO(instrument)), market.quoteTO(instrument),
                new ChartDetailsTO(instrument.symbol, range, period, chart), details);
    }

    MiniChartResponseTO miniCharts(MiniChartRequestTO request) {
        ListTO<MiniChartTO> charts = new ListTO<>();
        for (String symbol : request.getSymbols()) {
            Market.Instrument instrument = instrument(symbol);
            charts.add(new MiniChartTO(market.quoteTO(instrument), new MiniChartInfoTO(bars(symbol, 3_600_000L, 86_400_000L))));
        }
        return new MiniChartResponseTO(charts);
    }

    /** Bars of periodMillis over the last rangeMillis of the kept bids (all of them for a range of 0). */
    ChartTO bars(String symbol, long periodMillis, long rangeMillis) {
        List<long[]> t = times.get(symbol);
        List<BigDecimal> b = bids.get(symbol);
        long now = t.get(t.size() - 1)[0];
        long from = rangeMillis <= 0 ? Long.MIN_VALUE : now - rangeMillis;
        ListTO<Long> stamps = new ListTO<>(), open = new ListTO<>(), high = new ListTO<>(), low = new ListTO<>(),
                close = new ListTO<>(), volume = new ListTO<>();
        long barStart = Long.MIN_VALUE;
        BigDecimal o = null, h = null, l = null, c = null;
        int count = 0;
        for (int i = 0; i < t.size(); i++) {
            long time = t.get(i)[0];
            if (time < from) continue;
            long start = Math.floorDiv(time, periodMillis) * periodMillis;
            BigDecimal bid = b.get(i);
            if (start != barStart) {
                if (o != null) add(stamps, open, high, low, close, volume, barStart, o, h, l, c, count);
                barStart = start;
                o = h = l = c = bid;
                count = 0;
            }
            h = h.max(bid);
            l = l.min(bid);
            c = bid;
            count++;
        }
        if (o != null) add(stamps, open, high, low, close, volume, barStart, o, h, l, c, count);
        return new ChartTO(stamps, open, high, low, close, volume);
    }

    private static void add(ListTO<Long> stamps, ListTO<Long> open, ListTO<Long> high, ListTO<Long> low, ListTO<Long> close,
                            ListTO<Long> volume, long start, BigDecimal o, BigDecimal h, BigDecimal l, BigDecimal c, int count) {
        stamps.add(start);
        open.add(Market.decimal(o));
        high.add(Market.decimal(h));
        low.add(Market.decimal(l));
        close.add(Market.decimal(c));
        volume.add(Market.decimal(BigDecimal.valueOf(count)));
    }

    static long periodMillis(ChartAggregationPeriodEnum period) {
        if (period == null) return MINUTE;
        switch (period.name()) {
            case "MIN5": return 5 * MINUTE;
            case "MIN10": return 10 * MINUTE;
            case "MIN15": return 15 * MINUTE;
            case "MIN30": return 30 * MINUTE;
            case "HOUR1": return 60 * MINUTE;
            case "HOUR2": return 120 * MINUTE;
            case "HOUR4": return 240 * MINUTE;
            case "HOUR6": return 360 * MINUTE;
            case "HOUR8": return 480 * MINUTE;
            case "DAY": return 1440 * MINUTE;
            case "WEEK": return 7 * 1440 * MINUTE;
            case "MONTH": return 30 * 1440 * MINUTE;
            case "YEAR": return 365 * 1440 * MINUTE;
            default: return MINUTE;
        }
    }

    /** A range's length from its count and unit (minutes, hours, days, months, weeks, years); 0 for the open ones. */
    static long rangeMillis(ChartRangeEnum range) {
        long[] units = {MINUTE, 60 * MINUTE, 1440 * MINUTE, 30 * 1440 * MINUTE, 7 * 1440 * MINUTE, 365 * 1440 * MINUTE};
        if (range == ChartRangeEnum.DEFAULT || range == ChartRangeEnum.TODAY) return 1440 * MINUTE;
        return range.W() >= 0 && range.W() < units.length ? range.V() * units[range.W()] : 0;
    }
}
