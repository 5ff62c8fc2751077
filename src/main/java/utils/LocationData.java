/*
 * getCountries turns each two-letter code that Locale.getISOCountries reports into a Country named
 * in English, then sorts that list by name. getStates splits each entry of the fixed table into a
 * State and keeps the table's order. Both build a new ArrayList on each call.
 */
package utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import models.Country;
import models.State;

/**
 * The address form's choices: the countries (ISO 3166 code, English name, by name) and the
 * Philippines' provinces and Metro Manila (ISO 3166-2 code, name in capitals, by name).
 */
public final class LocationData {

    /**
     * Each entry is the code and the name joined by one '|'. An entry without '|' makes getStates
     * throw ArrayIndexOutOfBoundsException, and any text after a second '|' is dropped.
     */
    private static final String[] PH_PROVINCES = {
            "PH-ABR|ABRA", "PH-AGN|AGUSAN DEL NORTE", "PH-AGS|AGUSAN DEL SUR", "PH-AKL|AKLAN", "PH-ALB|ALBAY",
            "PH-ANT|ANTIQUE", "PH-APA|APAYAO", "PH-AUR|AURORA", "PH-BAS|BASILAN", "PH-BAN|BATAAN", "PH-BTN|BATANES",
            "PH-BTG|BATANGAS", "PH-BEN|BENGUET", "PH-BIL|BILIRAN", "PH-BOH|BOHOL", "PH-BUK|BUKIDNON",
            "PH-BUL|BULACAN", "PH-CAG|CAGAYAN", "PH-CAN|CAMARINES NORTE", "PH-CAS|CAMARINES SUR", "PH-CAM|CAMIGUIN",
            "PH-CAP|CAPIZ", "PH-CAT|CATANDUANES", "PH-CAV|CAVITE", "PH-CEB|CEBU", "PH-NCO|COTABATO",
            "PH-COM|DAVAO DE ORO", "PH-DAV|DAVAO DEL NORTE", "PH-DAS|DAVAO DEL SUR", "PH-DVO|DAVAO OCCIDENTAL",
            "PH-DAO|DAVAO ORIENTAL", "PH-DIN|DINAGAT ISLANDS", "PH-EAS|EASTERN SAMAR", "PH-GUI|GUIMARAS",
            "PH-IFU|IFUGAO", "PH-ILN|ILOCOS NORTE", "PH-ILS|ILOCOS SUR", "PH-ILI|ILOILO", "PH-ISA|ISABELA",
            "PH-KAL|KALINGA", "PH-LUN|LA UNION", "PH-LAG|LAGUNA", "PH-LAN|LANAO DEL NORTE", "PH-LAS|LANAO DEL SUR",
            "PH-LEY|LEYTE", "PH-MAG|MAGUINDANAO", "PH-MAD|MARINDUQUE", "PH-MAS|MASBATE", "PH-00|METRO MANILA",
            "PH-MSC|MISAMIS OCCIDENTAL", "PH-MSR|MISAMIS ORIENTAL", "PH-MOU|MOUNTAIN PROVINCE",
            "PH-NEC|NEGROS OCCIDENTAL", "PH-NER|NEGROS ORIENTAL", "PH-NSA|NORTHERN SAMAR", "PH-NUE|NUEVA ECIJA",
            "PH-NUV|NUEVA VIZCAYA", "PH-MDC|OCCIDENTAL MINDORO", "PH-MDR|ORIENTAL MINDORO", "PH-PLW|PALAWAN",
            "PH-PAM|PAMPANGA", "PH-PAN|PANGASINAN", "PH-QUE|QUEZON", "PH-QUI|QUIRINO", "PH-RIZ|RIZAL",
            "PH-ROM|ROMBLON", "PH-WSA|SAMAR", "PH-SAR|SARANGANI", "PH-SIG|SIQUIJOR", "PH-SOR|SORSOGON",
            "PH-SCO|SOUTH COTABATO", "PH-SLE|SOUTHERN LEYTE", "PH-SUK|SULTAN KUDARAT", "PH-SLU|SULU",
            "PH-SUN|SURIGAO DEL NORTE", "PH-SUR|SURIGAO DEL SUR", "PH-TAR|TARLAC", "PH-TAW|TAWI-TAWI",
            "PH-ZMB|ZAMBALES", "PH-ZAN|ZAMBOANGA DEL NORTE", "PH-ZAS|ZAMBOANGA DEL SUR", "PH-ZSI|ZAMBOANGA SIBUGAY",
    };

    private LocationData() {
    }

    public static ArrayList<Country> getCountries() {
        ArrayList<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            // An empty language with the code makes a country-only Locale. Naming it in
            // Locale.ENGLISH keeps the names English whatever the device's language.
            countries.add(new Country(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH)));
        }
        // Names compare by String's natural order, by UTF-16 code units. The sort is
        // case-sensitive, and a name starting with an accented letter sorts after every plain A to
        // Z one.
        Collections.sort(countries, Comparator.comparing(Country::getName));
        return countries;
    }

    public static ArrayList<State> getStates() {
        ArrayList<State> states = new ArrayList<>();
        for (String entry : PH_PROVINCES) {
            // The bar is escaped because split takes a regular expression, where a lone '|'
            // matches the empty string and would split between every character. Escaped,
            // 'PH-ABR|ABRA' gives 'PH-ABR' and 'ABRA'.
            String[] codeAndName = entry.split("\\|");
            states.add(new State(codeAndName[0], codeAndName[1]));
        }
        return states;
    }
}
