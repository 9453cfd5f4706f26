/*
 * Stand-in replacing the app's backend: the market of one product type. Prices (x100) follow a
 * seeded random walk; every price is recorded into a minute series from which the day's quote, the
 * time-share timeline and the K-line bars are served. Ten days of history are walked at start.
 */
package stub.server;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Market {
    public final String type;
    /** "OPEN" or "CLOSE"; change it through {@link Store#setMarketOpen}. */
    public String status;
    public int open, preClose, high, low, last;
    public long sequence;
    public String marketTime = "";
    final int step;
    final Random rnd;
    LocalDate day;
    /** One row per minute: {epochMinute, open, high, low, close, ticks}. */
    final List<long[]> minutes = new ArrayList<>();

    Market(String type, int start, int step, long seed, String status, ZonedDateTime now) {
        this.type = type;
        this.step = step;
        this.status = status;
        rnd = new Random(seed);
        last = preClose = start;
        for (ZonedDateTime t = now.minusDays(10); t.isBefore(now); t = t.plusMinutes(1)) record(walk(), t);
    }

    int walk() {
        return Math.max(1, last + rnd.nextInt(2 * step + 1) - step);
    }

    void record(int price, ZonedDateTime t) {
        LocalDate d = t.toLocalDate();
        if (!d.equals(day)) {
            day = d;
            preClose = last;
            open = high = low = price;
        }
        last = price;
        high = Math.max(high, price);
        low = Math.min(low, price);
        sequence++;
        marketTime = Store.iso(t);
        long min = t.toEpochSecond() / 60;
        long[] r = minutes.isEmpty() ? null : minutes.get(minutes.size() - 1);
        if (r == null || r[0] != min) {
            minutes.add(new long[]{min, price, price, price, price, 1});
            if (minutes.size() > 20 * 1440) minutes.subList(0, 1440).clear();
        } else {
            r[2] = Math.max(r[2], price);
            r[3] = Math.min(r[3], price);
            r[4] = price;
            r[5]++;
        }
    }

    Map<String, Object> data() {
        return Store.m("productCode", type, "open", open, "preClose", preClose, "high", high, "low", low, "last", last,
                "marketTime", marketTime, "sequence", String.valueOf(sequence), "marketStatus", status);
    }

    /** The MK_DATA text: code, open, preClose, high, low, last. */
    String tickText() {
        return type + "," + open + "," + preClose + "," + high + "," + low + "," + last;
    }

    Map<String, Object> timeline(ZonedDateTime now) {
        ZonedDateTime start = now.toLocalDate().atStartOfDay(Store.BKK);
        long from = start.toEpochSecond() / 60;
        List<List<String>> rows = new ArrayList<>();
        for (long[] r : minutes) if (r[0] >= from) rows.add(List.of(Store.isoMinute(r[0]), String.valueOf(r[4])));
        return Store.m("timeline", rows, "openTime", Store.iso(start), "closeTime", Store.iso(start.plusMinutes(1439)));
    }

    /** Bars of the given length, oldest first, at most 300: {dateTime, open, close, high, low, volume}. */
    List<Map<String, Object>> kline(String klineType) {
        int n = switch (klineType) {
            case "ONE_MINUTE" -> 1;
            case "FIVE_MINUTES" -> 5;
            case "FIFTEEN_MINUTES" -> 15;
            case "THIRTY_MINUTES" -> 30;
            case "SIXTY_MINUTES" -> 60;
            case "DAILY" -> 1440;
            default -> throw Store.fail("Unsupported klineType " + klineType);
        };
        Map<Long, long[]> bars = new LinkedHashMap<>();
        for (long[] r : minutes) {
            long key = Math.floorDiv(r[0] + 420, n); // +07:00 so that days start at Bangkok midnight
            long[] b = bars.get(key);
            if (b == null) bars.put(key, r.clone());
            else {
                b[2] = Math.max(b[2], r[2]);
                b[3] = Math.min(b[3], r[3]);
                b[4] = r[4];
                b[5] += r[5];
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, long[]> e : bars.entrySet()) {
            long[] b = e.getValue();
            out.add(Store.m("dateTime", Store.isoMinute(e.getKey() * n - 420), "open", b[1], "close", b[4], "high", b[2],
                    "low", b[3], "volume", b[5]));
        }
        return out.size() > 300 ? new ArrayList<>(out.subList(out.size() - 300, out.size())) : out;
    }
}
