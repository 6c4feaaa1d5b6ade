/*
 * Checks Nutzgruppen_TF_cB against a GSSI text field, a type choice box and a reset-timeout text
 * field, all loaded in laden from the same pair of records before each test. The tests cover the
 * round trip, a change of type, and input checks in both text fields. Results are read from the
 * controls and from the two rebuilt strings.
 */
package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import javafx.application.Platform;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class Nutzgruppen_TF_cBTest {

    TextField TF_GSSI, TF_ResetTimeout;
    ChoiceBox cB_Art;
    Nutzgruppen_TF_cB n;

    @BeforeAll
    static void toolkit() {
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException e) {     // schon gestartet
        }
    }

    @BeforeEach
    void laden() {
        TF_GSSI = new TextField();
        TF_ResetTimeout = new TextField();
        cB_Art = new ChoiceBox();
        cB_Art.getItems().addAll("frei", "Ton", "Ton und Vdc", "Data", "Scan");
        n = new Nutzgruppen_TF_cB(TF_GSSI, cB_Art, TF_ResetTimeout);
        // The group record shows as type Ton with GSSI 1000 (hex 3E8), and the timeout record
        // gives 300 (hex 12C). The trailing characters XYZ and AB survive the round trip.
        n.fill_ui_with_data("0001100003E8XYZ", "0000212CAB");
    }

    @Test
    void nutzgruppe_laden_und_zurueckschreiben() {
        assertEquals("Ton", cB_Art.getValue());
        assertEquals("1000", TF_GSSI.getText());
        assertEquals("300", TF_ResetTimeout.getText());
        assertEquals("0001100003e8XYZ", n.getNutzgruppen_data());
        assertEquals("0000212cAB", n.getNutzgruppen_resetTimeout_data());
    }

    @Test
    void art_wechsel_laedt_felder_aus_dem_datensatz() {
        TF_GSSI.setText("5");
        // Choosing "frei" disables the GSSI field, sets it to 0 and writes F over the group and
        // timeout digits.
        cB_Art.getSelectionModel().select(0);
        assertTrue(TF_GSSI.isDisabled());
        assertEquals("0", TF_GSSI.getText());
        assertEquals("0001FFFFFFFFXYZ", n.getNutzgruppen_data());
        assertEquals("0000FFFFAB", n.getNutzgruppen_resetTimeout_data());
        // Switching to another type reloads GSSI and timeout from the record, not from the 5 typed
        // before.
        cB_Art.getSelectionModel().select(2);
        assertFalse(TF_GSSI.isDisabled());
        assertEquals("1000", TF_GSSI.getText());
        assertEquals("300", TF_ResetTimeout.getText());
        assertEquals("0001300003e8XYZ", n.getNutzgruppen_data());
    }

    @Test
    void eingaben_werden_geprueft() {
        // A value above 16777215 (FFFFFF) or any non-digit is rejected and the field keeps 1000,
        // while empty text is accepted.
        TF_GSSI.setText("16777216");
        assertEquals("1000", TF_GSSI.getText());
        TF_GSSI.setText("12a");
        assertEquals("1000", TF_GSSI.getText());
        TF_GSSI.setText("");
        assertEquals("", TF_GSSI.getText());
        TF_GSSI.setText("16777215");
        assertEquals("000110ffffffXYZ", n.getNutzgruppen_data());

        // The reset timeout allows at most 4095, three hex digits, so 4095 is written as fff.
        TF_ResetTimeout.setText("4096");
        assertEquals("300", TF_ResetTimeout.getText());
        TF_ResetTimeout.setText("");
        assertEquals("", TF_ResetTimeout.getText());
        TF_ResetTimeout.setText("4095");
        assertEquals("00002fffAB", n.getNutzgruppen_resetTimeout_data());
    }
}
