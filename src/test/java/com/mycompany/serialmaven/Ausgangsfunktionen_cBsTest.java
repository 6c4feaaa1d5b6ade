/*
 * Exercises Ausgangsfunktionen_cBs on six fresh choice boxes per case. Loading a code string sets
 * selections across the boxes, getData rebuilds the string, and a later selection refills the
 * boxes after it. The cases cover a full round trip with extra trailing characters, the contents
 * of boxes 5 and 6 for each source type, the English lists, clearing through "keine Funktion", an
 * empty selection in box 5, and a string too short to read.
 */
package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import javafx.application.Platform;
import javafx.scene.control.ChoiceBox;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class Ausgangsfunktionen_cBsTest {

    ChoiceBox cB_1, cB_2, cB_3, cB_4, cB_5, cB_6;

    /**
     * ChoiceBox controls need a running toolkit; the caught exception covers a toolkit that
     * another test class in the same JVM already started.
     */
    @BeforeAll
    static void toolkit() {
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException e) {     // schon gestartet
        }
    }

    // die sechs Boxen wie im Fenster: cB_1 mit "keine Funktion" fuer 'F', dann die Codes '0' bis '4'
    Ausgangsfunktionen_cBs neu(String language) {
        cB_1 = new ChoiceBox();
        cB_1.getItems().addAll("keine Funktion", "Funktion 0", "Funktion 1", "Funktion 2", "Funktion 3", "Funktion 4");
        cB_2 = new ChoiceBox();
        cB_3 = new ChoiceBox();
        cB_4 = new ChoiceBox();
        cB_5 = new ChoiceBox();
        cB_6 = new ChoiceBox();
        // The fields are reassigned on each call, so the assertions always read the boxes of the
        // newest helper. cB_1 gets German labels whatever language is passed.
        return new Ausgangsfunktionen_cBs(cB_1, cB_2, cB_3, cB_4, cB_5, cB_6, language);
    }

    @Test
    void register_laden_und_zurueckschreiben() {
        Ausgangsfunktionen_cBs a = neu("DE");
        // Characters after the twelfth are carried through, so getData must return the suffix
        // "V1.2" as well.
        a.fill_ui_with_data("0002135131FFV1.2");
        assertEquals("Funktion 1", cB_1.getValue());
        assertEquals("Relais 3", cB_2.getValue());
        assertEquals("Physischer Ausgang", cB_3.getValue());
        assertEquals("an, wenn Quelle aktiv", cB_4.getValue());
        assertEquals("Platine 2", cB_5.getValue());
        assertEquals("Ausgangsnr 1", cB_6.getValue());
        assertEquals("0002135131FFV1.2", a.getData());
    }

    @Test
    void stellen_8_und_9_je_nach_quelle() {
        // Fehler "05" ist Index 4, physischer Eingang Platine '0' bis '3', Ausgang Platine '1' bis '4',
        // Eingang "34" ist 20, "FF" keiner, Timer per Beschriftung
        String[][] faelle = {
            {"0001110105FF", "Fehlernummer 5", null},
            {"0001113127FF", "Platine 2", "Eingangsnr 7"},
            {"0001116048FF", "Platine 3", "Ausgangsnr 8"},
            {"0001114134FF", "20", null},
            {"00011141FFFF", "null", null},
            {"0001118111FF", "Timernummer 11", null},
        };
        // Each row gives the input code, the expected box 5 value as text, and the expected box 6
        // value, or null to skip that check. String.valueOf turns an empty selection into "null",
        // which the FF row expects. Every row must also round-trip unchanged.
        for (String[] fall : faelle) {
            Ausgangsfunktionen_cBs a = neu("DE");
            a.fill_ui_with_data(fall[0]);
            assertEquals(fall[1], String.valueOf(cB_5.getValue()), fall[0]);
            if (fall[2] != null)
                assertEquals(fall[2], cB_6.getValue(), fall[0]);
            assertEquals(fall[0], a.getData());
        }
    }

    @Test
    void listen_mit_32_eintraegen_und_englisch() {
        Ausgangsfunktionen_cBs a = neu("EN");
        // Selecting "Funktion 1" in cB_1 alone fills cB_2 to cB_4, before any data is loaded.
        cB_1.getSelectionModel().select(1);
        assertEquals("Relay 1", cB_2.getItems().get(0));
        assertEquals("on when source is active", cB_4.getItems().get(1));
        String[] worte = {"Error number ", "Alert number ", "Status number "};
        // The first three source types (error, warning, status) each give 32 numbered entries in
        // box 5, so entry n - 1 reads the word followed by n.
        for (int k = 0; k < 3; k++) {
            cB_3.getSelectionModel().select(k);
            assertEquals(32, cB_5.getItems().size());
            for (int n = 1; n <= 32; n++)
                assertEquals(worte[k] + n, cB_5.getItems().get(n - 1));
        }
        cB_3.getSelectionModel().select(5);
        assertEquals("Physical output", cB_3.getValue());
        assertEquals("Board 0", cB_5.getItems().get(0));
        assertEquals("Output no. 8", cB_6.getItems().get(7));
    }

    @Test
    void keine_funktion_leert_die_boxen() {
        Ausgangsfunktionen_cBs a = neu("DE");
        a.fill_ui_with_data("0002135131FF");
        // Loading a code with 'F' in the function position after a full record empties boxes 2 to
        // 6. getData then writes F for every position after the first four.
        a.fill_ui_with_data("0002F35131FF");
        assertTrue(cB_2.getItems().isEmpty() && cB_3.getItems().isEmpty() && cB_4.getItems().isEmpty());
        assertTrue(cB_5.getItems().isEmpty() && cB_6.getItems().isEmpty());
        assertEquals("0002FFFFFFFF", a.getData());
    }

    @Test
    void ohne_auswahl_bleiben_status_und_timer_stehen() {
        Ausgangsfunktionen_cBs a = neu("DE");
        for (String s : new String[] {"0001112107FF", "0001117130FF", "0001118102FF"}) {
            a.fill_ui_with_data(s);
            // With box 5 cleared, these three codes still return their loaded digits from getData.
            // An error code without a selection writes "00" in that place instead.
            cB_5.getSelectionModel().clearSelection();
            assertEquals(s, a.getData());
        }
        // Fehler ohne Auswahl schreibt "00"
        a.fill_ui_with_data("0001110105FF");
        cB_5.getSelectionModel().clearSelection();
        assertEquals("0001110100FF", a.getData());
    }

    @Test
    void zu_kurzer_string_wirft() {
        Ausgangsfunktionen_cBs a = neu("DE");
        // Eight characters are too few, so loading reads past the end and throws.
        assertThrows(StringIndexOutOfBoundsException.class, () -> a.fill_ui_with_data("00021351"));
    }
}
