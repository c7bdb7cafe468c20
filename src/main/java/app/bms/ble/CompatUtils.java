package app.bms.ble;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CompatUtils {
    public static LocaleList toLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static LocaleSpan toLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /**
     * Takes only the first entry; the rest of the list is ignored.
     */
    public static Locale primaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    /**
     * add works only on a key set view that has a default mapped value, such as one from
     * ConcurrentHashMap.newKeySet(), and a null address throws.
     */
    public static void addToSet(ConcurrentHashMap.KeySetView<String, ?> keySetView, String address) {
        keySetView.add(address);
    }

    public static void removeFromSet(ConcurrentHashMap.KeySetView<String, ?> keySetView, String address) {
        keySetView.remove(address);
    }
}
