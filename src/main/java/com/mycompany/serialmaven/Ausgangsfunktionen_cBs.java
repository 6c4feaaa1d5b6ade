/*
 * Keeps six JavaFX choice boxes in step with one register text string and converts between the
 * two. The constructor wires two selection listeners. Picking in cB_1 clears cB_2 to cB_6 and,
 * unless the first entry is picked, refills cB_2, cB_3 and cB_4. Picking in cB_3 refills and
 * resizes cB_5 and cB_6 for the chosen source kind. fill_ui_with_data parses a register string
 * character by character and relies on those listeners to fill the dependent lists, so it sets
 * cB_1 before cB_2 to cB_4 and cB_3 before cB_5 and cB_6; getData reads the selections back into a
 * string of the same layout.
 */
package com.mycompany.serialmaven;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ChoiceBox;

public class Ausgangsfunktionen_cBs {

    /**
     * Each box maps to register characters: cB_1 to index 4, cB_2 to 5, cB_3 (the source kind) to
     * 6 and cB_4 to 7. cB_5 and cB_6 share indexes 8 and 9, and the cB_3 listener decides what
     * they hold.
     */
    public ChoiceBox cB_1;
    public ChoiceBox cB_2;
    public ChoiceBox cB_3;
    public ChoiceBox cB_4;
    public ChoiceBox cB_5;
    public ChoiceBox cB_6;
    /**
     * Set only by fill_ui_with_data. regData is the whole string last parsed, regNr is its first
     * four characters and regVersionNr is everything from index 12 on. getData starts its result
     * with regNr, ends it with regVersionNr and can fall back to regData characters 8 and 9, so
     * fill_ui_with_data must run before getData.
     */
    public String regNr;
    public String regData;
    public String regVersionNr;
    /**
     * Read only by the kind 8 branch of fill_ui_with_data. The listeners use the constructor
     * parameter they captured, so changing this field later affects only that branch.
     */
    public String lanuguage;

    /**
     * fügt Listener in ChoiceBoxen hinzu die ja nach Auswahl die ChoiceBox-Items richtig setzen.
     */
    public Ausgangsfunktionen_cBs(ChoiceBox cB_1, ChoiceBox cB_2, ChoiceBox cB_3, ChoiceBox cB_4, ChoiceBox cB_5, ChoiceBox cB_6, String language) {
        this.cB_1 = cB_1;
        this.cB_2 = cB_2;
        this.cB_3 = cB_3;
        this.cB_4 = cB_4;
        this.cB_5 = cB_5;
        this.cB_6 = cB_6;
        this.lanuguage = language;


        /** Listener so hinzufügen das bei wahl in Checkbox (value changed) was getan wird
         **/
        cB_1.getSelectionModel().selectedIndexProperty().addListener(
                new ChangeListener<Number>() {
                    // Runs on every change of cB_1's selected index. Both branches empty cB_2 to
                    // cB_6, so any earlier selection there is gone and must be made again after
                    // cB_1, which is why fill_ui_with_data sets cB_1 first.
                    public void changed(ObservableValue ov, Number value, Number new_value) {

                        // Index 0 is the entry getData writes as 'F'. Here all dependent lists
                        // stay empty, so cB_2 to cB_6 offer nothing to choose.
                        if (new_value.intValue() == 0) {
                            cB_2.getItems().clear();
                            cB_3.getItems().clear();
                            cB_4.getItems().clear();
                            // Restores the side by side layout of 100 pixels each and shows cB_6
                            // again, undoing the single wide layout that some cB_3 kinds set.
                            cB_5.setMinWidth(100);
                            cB_5.setMaxWidth(100);
                            cB_6.setVisible(true);
                            cB_6.setMinWidth(100);
                            cB_6.setMaxWidth(100);
                            cB_5.getItems().clear();
                            cB_6.getItems().clear();
                        } else {
                            //zurücksetzen
                            cB_2.getItems().clear();
                            cB_3.getItems().clear();
                            cB_4.getItems().clear();
                            cB_5.getItems().clear();
                            cB_6.getItems().clear();

                            // The relay at list position i is stored as the digit i+1 in register
                            // character 5, e.g. position 2 becomes '3'.
                            if (language.equals("DE")) {
                                cB_2.getItems().add("Relais 1");
                                cB_2.getItems().add("Relais 2");
                                cB_2.getItems().add("Relais 3");
                                cB_2.getItems().add("Relais 4");
                                cB_2.getItems().add("Relais 5");
                                cB_2.getItems().add("Relais 6");
                            } else {
                                cB_2.getItems().add("Relay 1");
                                cB_2.getItems().add("Relay 2");
                                cB_2.getItems().add("Relay 3");
                                cB_2.getItems().add("Relay 4");
                                cB_2.getItems().add("Relay 5");
                                cB_2.getItems().add("Relay 6");
                            }

                            // The loop bound comes from the German array but also indexes the
                            // English one, so the English array must be at least as long. Entry
                            // order matters: each position is the source kind 0 to 8 that the cB_3
                            // listener, fill_ui_with_data and getData all switch on.
                            for (int i = 0; i < GUI_Texte.ausgangsfunktionen_choiceBox_cB3_DE.length; i++) {
                                if (language.equals("DE"))
                                    cB_3.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB3_DE[i]);
                                else
                                    cB_3.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB3_EN[i]);
                            }

                            // Position 0 is stored as '0' and position 1 as '1' in register
                            // character 7.
                            if (language.equals("DE")) {
                                cB_4.getItems().add("an, wenn Quelle nicht aktiv");
                                cB_4.getItems().add("an, wenn Quelle aktiv");
                            } else {
                                cB_4.getItems().add("on when source is not active");
                                cB_4.getItems().add("on when source is active");
                            }
                        }
                    }
                });

        cB_3.getSelectionModel().selectedIndexProperty().addListener(
                new ChangeListener<Number>() {
                    // Refills cB_5, and for the board based kinds also cB_6, whenever the selected
                    // source kind changes. An index outside 0 to 8, such as -1 when nothing is
                    // selected, matches no branch and leaves both boxes as they are. The listener
                    // fires only on a change, so selecting the same kind again keeps the current
                    // lists.
                    public void changed(ObservableValue ov, Number value, Number new_value) {
                        if (new_value.intValue() == 0) // fehlerzustand
                        {
                            cB_5.getItems().clear();

                            // Single wide box: cB_5 grows to 200 pixels while cB_6 is hidden and
                            // shrunk to zero width. The same layout is used for kinds 1, 2, 7 and
                            // 8.
                            cB_5.setMinWidth(200);
                            cB_5.setMaxWidth(200);
                            cB_6.setVisible(false);
                            cB_6.setMinWidth(0);
                            cB_6.setMaxWidth(0);
                            // getData stores the chosen position plus one as the number, so each
                            // entry's position must match its number. For example, the generated
                            // label 'Fehlernummer 6' is written as 06 only if exactly five texts
                            // come before it.
                            for (int i = 0; i < GUI_Texte.ausgangsfunktionen_choiceBox_cB4_1_fehler_DE.length; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_1_fehler_DE[i]);
                                else
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_1_fehler_EN[i]);
                            }
                            // Three generated labels for numbers 6, 7 and 8; the bound 9 is
                            // exclusive.
                            for (int i = 6; i < 9; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add("Fehlernummer " + i);
                                else
                                    cB_5.getItems().add("Error number " + i);
                            }
                            for (int i = 0; i < GUI_Texte.ausgangsfunktionen_choiceBox_cB4_2_fehler_DE.length; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_2_fehler_DE[i]);
                                else
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_2_fehler_EN[i]);
                            }
                            // Five generated labels, numbers 28 to 32. They reach list positions
                            // matching their numbers only if the second text array fills exactly
                            // the gap from 9 to 27.
                            for (int i = 28; i < 33; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add("Fehlernummer " + i);
                                else
                                    cB_5.getItems().add("Error number " + i);
                            }

                        } else if (new_value.intValue() == 1) // warnungszustand
                        {
                            cB_5.setMinWidth(200);
                            cB_5.setMaxWidth(200);
                            cB_6.setVisible(false);
                            cB_6.setMinWidth(0);
                            cB_6.setMaxWidth(0);
                            cB_5.getItems().clear();
                            // Same position rule as the error list. The generated run starts at 5,
                            // so 'Warnungsnummer 5' becomes register value 05 only when four texts
                            // come before it.
                            for (int i = 0; i < GUI_Texte.ausgangsfunktionen_choiceBox_cB4_1_warnung_DE.length; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_1_warnung_DE[i]);
                                else
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_1_warnung_EN[i]);
                            }
                            // Twenty generated labels, numbers 5 to 24.
                            for (int i = 5; i < 25; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add("Warnungsnummer " + i);
                                else
                                    cB_5.getItems().add("Alert number " + i);
                            }
                            for (int i = 0; i < GUI_Texte.ausgangsfunktionen_choiceBox_cB4_2_warnung_DE.length; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_2_warnung_DE[i]);
                                else
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_2_warnung_EN[i]);
                            }
                            // Four generated labels, numbers 29 to 32. The second text array must
                            // hold exactly four entries, for 25 to 28, for the numbering to line
                            // up.
                            for (int i = 29; i < 33; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add("Warnungsnummer " + i);
                                else
                                    cB_5.getItems().add("Alert number " + i);
                            }

                        } else if (new_value.intValue() == 2) // statuszustand
                        {
                            cB_5.setMinWidth(200);
                            cB_5.setMaxWidth(200);
                            cB_6.setVisible(false);
                            cB_6.setMinWidth(0);
                            cB_6.setMaxWidth(0);

                            cB_5.getItems().clear();
                            // Status texts come first, then generated labels 13 to 32. With twelve
                            // texts, 'Statusnummer 13' sits at position 12 and is written as 13.
                            for (int i = 0; i < GUI_Texte.ausgangsfunktionen_choiceBox_cB4_status_DE.length; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_status_DE[i]);
                                else
                                    cB_5.getItems().add(GUI_Texte.ausgangsfunktionen_choiceBox_cB4_status_EN[i]);
                            }
                            for (int i = 13; i < 33; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add("Statusnummer " + i);
                                else
                                    cB_5.getItems().add("Status number " + i);
                            }


                        } else if (new_value.intValue() == 3) // phyischer eingang
                        {
                            // Board based kind: cB_5 and cB_6 sit side by side at 100 pixels each,
                            // cB_5 for the board and cB_6 for the input number on that board.
                            cB_5.setMinWidth(100);
                            cB_5.setMaxWidth(100);
                            cB_6.setVisible(true);
                            cB_6.setMinWidth(100);
                            cB_6.setMaxWidth(100);

                            cB_5.getItems().clear();
                            // For this kind, fill_ui_with_data and getData use the board digit as
                            // is, so positions 0 to 3 are stored as '0' to '3'.
                            if (language.equals("DE")) {
                                cB_5.getItems().add("Platine 0");
                                cB_5.getItems().add("Platine 1");
                                cB_5.getItems().add("Platine 2");
                                cB_5.getItems().add("Platine 3");
                            } else {
                                cB_5.getItems().add("Board 0");
                                cB_5.getItems().add("Board 1");
                                cB_5.getItems().add("Board 2");
                                cB_5.getItems().add("Board 3");
                            }
                            cB_6.getItems().clear();
                            // Position i stands for the digit i+1 in register character 9.
                            if (language.equals("DE")) {
                                cB_6.getItems().add("Eingangsnr 1");
                                cB_6.getItems().add("Eingangsnr 2");
                                cB_6.getItems().add("Eingangsnr 3");
                                cB_6.getItems().add("Eingangsnr 4");
                                cB_6.getItems().add("Eingangsnr 5");
                                cB_6.getItems().add("Eingangsnr 6");
                                cB_6.getItems().add("Eingangsnr 7");
                                cB_6.getItems().add("Eingangsnr 8");
                            } else {
                                cB_6.getItems().add("Entrance no. 1");
                                cB_6.getItems().add("Entrance no. 2");
                                cB_6.getItems().add("Entrance no. 3");
                                cB_6.getItems().add("Entrance no. 4");
                                cB_6.getItems().add("Entrance no. 5");
                                cB_6.getItems().add("Entrance no. 6");
                                cB_6.getItems().add("Entrance no. 7");
                                cB_6.getItems().add("Entrance no. 8");
                            }
                        } else if (new_value.intValue() == 4) // eingang 1 bis 32
                        {
                            // cB_6 stays visible but is zero wide and emptied, so only cB_5 shows.
                            // For this kind, fill_ui_with_data and getData use cB_5's value, not
                            // its index.
                            cB_5.setMinWidth(200);
                            cB_5.setMaxWidth(200);
                            cB_6.setVisible(true);
                            cB_6.setMinWidth(0);
                            cB_6.setMaxWidth(0);

                            cB_5.getItems().clear();
                            // Adds Integer objects 1 to 32 rather than strings. getData turns the
                            // value back into two digits with toString and parseInt.
                            for (int i = 0; i < 32; i++) {
                                cB_5.getItems().add(i + 1);
                            }
                            cB_6.getItems().clear();

                        } else if (new_value.intValue() == 5) // phyischer ausgang
                        {
                            // Same boxes as kind 3 but with output labels. Here the board is
                            // stored one higher: position 0 is written as '1' and position 3 as
                            // '4'.
                            cB_5.setMinWidth(100);
                            cB_5.setMaxWidth(100);
                            cB_6.setVisible(true);
                            cB_6.setMinWidth(100);
                            cB_6.setMaxWidth(100);

                            cB_5.getItems().clear();
                            if (language.equals("DE")) {
                                cB_5.getItems().add("Platine 0");
                                cB_5.getItems().add("Platine 1");
                                cB_5.getItems().add("Platine 2");
                                cB_5.getItems().add("Platine 3");
                            } else {
                                cB_5.getItems().add("Board 0");
                                cB_5.getItems().add("Board 1");
                                cB_5.getItems().add("Board 2");
                                cB_5.getItems().add("Board 3");
                            }
                            cB_6.getItems().clear();

                            if (language.equals("DE")) {
                                cB_6.getItems().add("Ausgangsnr 1");
                                cB_6.getItems().add("Ausgangsnr 2");
                                cB_6.getItems().add("Ausgangsnr 3");
                                cB_6.getItems().add("Ausgangsnr 4");
                                cB_6.getItems().add("Ausgangsnr 5");
                                cB_6.getItems().add("Ausgangsnr 6");
                                cB_6.getItems().add("Ausgangsnr 7");
                                cB_6.getItems().add("Ausgangsnr 8");
                            } else {
                                cB_6.getItems().add("Output no. 1");
                                cB_6.getItems().add("Output no. 2");
                                cB_6.getItems().add("Output no. 3");
                                cB_6.getItems().add("Output no. 4");
                                cB_6.getItems().add("Output no. 5");
                                cB_6.getItems().add("Output no. 6");
                                cB_6.getItems().add("Output no. 7");
                                cB_6.getItems().add("Output no. 8");
                            }
                        } else if (new_value.intValue() == 6) // ausgang
                        {
                            // Fills the same lists as kind 5, and fill_ui_with_data and getData
                            // treat both kinds alike; only register character 6 ('5' or '6') tells
                            // them apart.
                            cB_5.setMinWidth(100);
                            cB_5.setMaxWidth(100);
                            cB_6.setVisible(true);
                            cB_6.setMinWidth(100);
                            cB_6.setMaxWidth(100);

                            cB_5.getItems().clear();
                            if (language.equals("DE")) {
                                cB_5.getItems().add("Platine 0");
                                cB_5.getItems().add("Platine 1");
                                cB_5.getItems().add("Platine 2");
                                cB_5.getItems().add("Platine 3");
                            } else {
                                cB_5.getItems().add("Board 0");
                                cB_5.getItems().add("Board 1");
                                cB_5.getItems().add("Board 2");
                                cB_5.getItems().add("Board 3");
                            }
                            cB_6.getItems().clear();

                            if (language.equals("DE")) {
                                cB_6.getItems().add("Ausgangsnr 1");
                                cB_6.getItems().add("Ausgangsnr 2");
                                cB_6.getItems().add("Ausgangsnr 3");
                                cB_6.getItems().add("Ausgangsnr 4");
                                cB_6.getItems().add("Ausgangsnr 5");
                                cB_6.getItems().add("Ausgangsnr 6");
                                cB_6.getItems().add("Ausgangsnr 7");
                                cB_6.getItems().add("Ausgangsnr 8");
                            } else {
                                cB_6.getItems().add("Output no. 1");
                                cB_6.getItems().add("Output no. 2");
                                cB_6.getItems().add("Output no. 3");
                                cB_6.getItems().add("Output no. 4");
                                cB_6.getItems().add("Output no. 5");
                                cB_6.getItems().add("Output no. 6");
                                cB_6.getItems().add("Output no. 7");
                                cB_6.getItems().add("Output no. 8");
                            }
                        } else if (new_value.intValue() == 7) // timer aktiv
                        {
                            // Thirty-two timer labels with no text array in front, so position i
                            // is timer i+1 and is stored that way.
                            cB_5.setMinWidth(200);
                            cB_5.setMaxWidth(200);
                            cB_6.setVisible(false);
                            cB_6.setMinWidth(0);
                            cB_6.setMaxWidth(0);

                            cB_5.getItems().clear();
                            for (int i = 1; i < 33; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add("Timernummer " + i);
                                else
                                    cB_5.getItems().add("Timer number " + i);
                            }

                        } else if (new_value.intValue() == 8) // timer
                        {
                            // Same list as kind 7. fill_ui_with_data picks an entry here by its
                            // label text, so these labels must stay identical to the text built
                            // there.
                            cB_5.setMinWidth(200);
                            cB_5.setMaxWidth(200);
                            cB_6.setVisible(false);
                            cB_6.setMinWidth(0);
                            cB_6.setMaxWidth(0);

                            cB_5.getItems().clear();
                            for (int i = 1; i < 33; i++) {
                                if (language.equals("DE"))
                                    cB_5.getItems().add("Timernummer " + i);
                                else
                                    cB_5.getItems().add("Timer number " + i);
                            }

                        }

                    }

                });
    }

    /**
     * setzt die ChoiceBoxen anhand der Registerdaten
     */
    public void fill_ui_with_data(String regData) {
        // Layout read here: characters 0 to 3 hold the register number, 4 to 7 one code each for
        // cB_1 to cB_4, 8 and 9 the value for cB_5 and cB_6, and 12 onward the trailing part; 10
        // and 11 are not read. The string needs at least 12 characters, or the next substring
        // throws before anything is selected.
        this.regData = regData;
        // Kept unchanged so getData can append it; a 14 character string, for example, leaves two
        // characters here.
        this.regVersionNr = regData.substring(12, regData.length());
        try {
            this.regNr = regData.substring(0, 4);
        } catch (Exception e) {
            System.out.println("Exception fill:ui_with_data Ausgangsfunktionen");
        }// cB_1
        // cB_1 must be set before cB_2, cB_3 and cB_4, because its listener clears and refills
        // their lists. 'F' maps to position 0 and '0' to '4' map to positions 1 to 5. Any other
        // character leaves cB_1 unchanged.
        if (regData.charAt(4) == 'F')
            cB_1.getSelectionModel().select(0);
        else if (regData.charAt(4) == '0')
            cB_1.getSelectionModel().select(1);
        else if (regData.charAt(4) == '1')
            cB_1.getSelectionModel().select(2);
        else if (regData.charAt(4) == '2')
            cB_1.getSelectionModel().select(3);
        else if (regData.charAt(4) == '3')
            cB_1.getSelectionModel().select(4);
        else if (regData.charAt(4) == '4')
            cB_1.getSelectionModel().select(5);


        // cB_2
        if (regData.charAt(5) == '1')
            cB_2.getSelectionModel().select(0);
        else if (regData.charAt(5) == '2')
            cB_2.getSelectionModel().select(1);
        else if (regData.charAt(5) == '3')
            cB_2.getSelectionModel().select(2);
        else if (regData.charAt(5) == '4')
            cB_2.getSelectionModel().select(3);
        else if (regData.charAt(5) == '5')
            cB_2.getSelectionModel().select(4);
        else if (regData.charAt(5) == '6')
            cB_2.getSelectionModel().select(5);


        // cB_3
        if (regData.charAt(6) == '0') {
            // Kinds 0 to 2: selecting cB_3 first lets its listener fill cB_5 with the matching
            // list before a number is selected in it.
            cB_3.getSelectionModel().select(0);
            int intvalue = 0;
            String intstring = "";
            // Characters 8 and 9 form a two digit decimal number, e.g. '07'.
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);
            try {
                intvalue = Integer.parseInt(intstring);
                // Number n selects position n-1, so '07' picks position 6, the inverse of
                // getData's position plus one. Non-digit characters such as 'FF' make parseInt
                // throw; the catch only prints a message, and this code selects nothing in cB_5.
                cB_5.getSelectionModel().select(intvalue - 1);
            } catch (Exception e) {
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        } else if (regData.charAt(6) == '1') {
            cB_3.getSelectionModel().select(1);
            int intvalue = 0;
            String intstring = "";
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);
            try {
                intvalue = Integer.parseInt(intstring);
                cB_5.getSelectionModel().select(intvalue - 1);
            } catch (Exception e) {
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        } else if (regData.charAt(6) == '2') {
            cB_3.getSelectionModel().select(2);
            int intvalue = 0;
            String intstring = "";
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);
            try {
                intvalue = Integer.parseInt(intstring);
                cB_5.getSelectionModel().select(intvalue - 1);
            } catch (Exception e) {
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        } else if (regData.charAt(6) == '3') {
            cB_3.getSelectionModel().select(3);

            // For kind 3 the board digit is taken as is: '0' to '3' select positions 0 to 3,
            // matching what getData writes for this kind.
            if (regData.charAt(8) == '0')
                cB_5.getSelectionModel().select(0);
            else if (regData.charAt(8) == '1')
                cB_5.getSelectionModel().select(1);
            else if (regData.charAt(8) == '2')
                cB_5.getSelectionModel().select(2);
            else if (regData.charAt(8) == '3')
                cB_5.getSelectionModel().select(3);

            // Input digit '1' to '8' selects positions 0 to 7. Any other character leaves cB_6
            // without a selection from this code.
            if (regData.charAt(9) == '1')
                cB_6.getSelectionModel().select(0);
            else if (regData.charAt(9) == '2')
                cB_6.getSelectionModel().select(1);
            else if (regData.charAt(9) == '3')
                cB_6.getSelectionModel().select(2);
            else if (regData.charAt(9) == '4')
                cB_6.getSelectionModel().select(3);
            else if (regData.charAt(9) == '5')
                cB_6.getSelectionModel().select(4);
            else if (regData.charAt(9) == '6')
                cB_6.getSelectionModel().select(5);
            else if (regData.charAt(9) == '7')
                cB_6.getSelectionModel().select(6);
            else if (regData.charAt(9) == '8')
                cB_6.getSelectionModel().select(7);

        } else if (regData.charAt(6) == '4') {
            // Characters 8 and 9 hold input number 1 to 32 as a group digit and a digit within
            // that group, both counting from 1.
            cB_3.getSelectionModel().select(4);
            int eingangsnr = 0;
            try {
                // For example, '35' gives (3-1)*8 + 5 - 1 = 20, then 21 after the increment;
                // getData reverses this. The assignment happens only after both parses succeed.
                eingangsnr = (Integer.parseInt(regData.substring(8, 9)) - 1) * 8 + Integer.parseInt(regData.substring(9, 10)) - 1;
                eingangsnr++;
            } catch (NumberFormatException e) {
            }
            try {
                // The cB_5 items for this case are Integer objects, so the number is set as an
                // autoboxed int, not as a label. If either digit fails to parse, eingangsnr stays
                // 0 and the value is cleared, so that getData writes FF.
                if (eingangsnr == 0)
                    cB_5.setValue(null);
                else
                    cB_5.setValue(eingangsnr);
            } catch (Exception e) {
            }
        } else if (regData.charAt(6) == '5') {
            cB_3.setValue("Physischer Ausgang");
            cB_3.getSelectionModel().select(5);

            // For kinds 5 and 6 the board digit is one based: '1' to '4' select positions 0 to 3.
            // Kind 3 differs, with '0' selecting position 0.
            if (regData.charAt(8) == '1')
                cB_5.getSelectionModel().select(0);
            else if (regData.charAt(8) == '2')
                cB_5.getSelectionModel().select(1);
            else if (regData.charAt(8) == '3')
                cB_5.getSelectionModel().select(2);
            else if (regData.charAt(8) == '4')
                cB_5.getSelectionModel().select(3);

            if (regData.charAt(9) == '1')
                cB_6.getSelectionModel().select(0);
            else if (regData.charAt(9) == '2')
                cB_6.getSelectionModel().select(1);
            else if (regData.charAt(9) == '3')
                cB_6.getSelectionModel().select(2);
            else if (regData.charAt(9) == '4')
                cB_6.getSelectionModel().select(3);
            else if (regData.charAt(9) == '5')
                cB_6.getSelectionModel().select(4);
            else if (regData.charAt(9) == '6')
                cB_6.getSelectionModel().select(5);
            else if (regData.charAt(9) == '7')
                cB_6.getSelectionModel().select(6);
            else if (regData.charAt(9) == '8')
                cB_6.getSelectionModel().select(7);

        } else if (regData.charAt(6) == '6') {
            // Decoded exactly like kind 5.
            cB_3.getSelectionModel().select(6);

            if (regData.charAt(8) == '1')
                cB_5.getSelectionModel().select(0);
            else if (regData.charAt(8) == '2')
                cB_5.getSelectionModel().select(1);
            else if (regData.charAt(8) == '3')
                cB_5.getSelectionModel().select(2);
            else if (regData.charAt(8) == '4')
                cB_5.getSelectionModel().select(3);

            if (regData.charAt(9) == '1')
                cB_6.getSelectionModel().select(0);
            else if (regData.charAt(9) == '2')
                cB_6.getSelectionModel().select(1);
            else if (regData.charAt(9) == '3')
                cB_6.getSelectionModel().select(2);
            else if (regData.charAt(9) == '4')
                cB_6.getSelectionModel().select(3);
            else if (regData.charAt(9) == '5')
                cB_6.getSelectionModel().select(4);
            else if (regData.charAt(9) == '6')
                cB_6.getSelectionModel().select(5);
            else if (regData.charAt(9) == '7')
                cB_6.getSelectionModel().select(6);
            else if (regData.charAt(9) == '8')
                cB_6.getSelectionModel().select(7);

        } else if (regData.charAt(6) == '7') // timer aktiv
        {
            // Timer number n in characters 8 and 9 selects position n-1; '12' picks position 11,
            // the label for timer 12.
            cB_3.getSelectionModel().select(7);
            int intvalue = 0;
            String intstring = "";
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);
            try {
                intvalue = Integer.parseInt(intstring);
                cB_5.getSelectionModel().select(intvalue - 1);
                System.out.println(regData);
                System.out.println("Timernummer Timer aktiv gelesen:" + intvalue);
            } catch (Exception e) {
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }
        } else if (regData.charAt(6) == '8') // timer
        {
            cB_3.getSelectionModel().select(8);
            int intvalue = 0;
            String intstring = "";
            intstring = intstring + regData.charAt(8);
            intstring = intstring + regData.charAt(9);
            try {
                intvalue = Integer.parseInt(intstring);
                // Selects by label text rather than by index, using the field lanuguage. The text
                // must equal a label the cB_3 listener built: '05' parses to 5, giving 'Timer
                // number 5' outside DE. Parsing drops the leading zero, as the generated labels
                // do.
                if (lanuguage.equals("DE"))
                    cB_5.setValue("Timernummer " + intvalue);
                else
                    cB_5.setValue("Timer number " + intvalue);
            } catch (Exception e) {
                System.out.println("ungültiger Intwert Ausgangsfunktion stelle 5/6");
            }

        }
        // cB_4
        if (regData.charAt(7) == '0')    // on when inactive
            cB_4.getSelectionModel().select(0);
        else if (regData.charAt(7) == '1')  // on when active
            cB_4.getSelectionModel().select(1);
    }

    /**
     * liest die ChoiceBoxen aus und setzt daraus den Registerstring zusammen
     */
    public String getData() {
        // Builds a string in the layout fill_ui_with_data reads: register number, one character
        // each for cB_1 to cB_4, two for cB_5 and cB_6, then 'FF' and the saved trailing part.
        String newRegData = regNr;

        /** cB_1
         */
        try {
            // Inverse of the cB_1 decoding: position 0 gives 'F' and positions 1 to 5 give '0' to
            // '4'. No selection (index -1) falls to the last branch and also gives 'F'.
            if (cB_1.getSelectionModel().getSelectedIndex() == 0) // keine funktion
            {
                newRegData = newRegData + 'F';
                System.out.println("keine Funktion");
            } else if (cB_1.getSelectionModel().getSelectedIndex() == 1) // nr0
            {
                newRegData = newRegData + "0";
            } else if (cB_1.getSelectionModel().getSelectedIndex() == 2) // nr1
            {
                newRegData = newRegData + "1";
            } else if (cB_1.getSelectionModel().getSelectedIndex() == 3) // nr2
            {
                newRegData = newRegData + "2";
            } else if (cB_1.getSelectionModel().getSelectedIndex() == 4) // nr3
            {
                newRegData = newRegData + "3";
            } else if (cB_1.getSelectionModel().getSelectedIndex() == 5) // nr4
            {
                newRegData = newRegData + "4";
            } else {
                newRegData = newRegData + "F";
            }
        } catch (NullPointerException e) {
            // Each section catches NullPointerException on its own and writes 'F', so a failing
            // box still adds its one character and later characters keep their offsets.
            newRegData = newRegData + "F";
        }

        /** cB_2
         */
        try {
            // Position i gives the digit i+1; no selection gives 'F'.
            if (cB_2.getSelectionModel().getSelectedIndex() == 0) // 1
            {
                newRegData = newRegData + "1";
            } else if (cB_2.getSelectionModel().getSelectedIndex() == 1) // 2
            {
                newRegData = newRegData + "2";
            } else if (cB_2.getSelectionModel().getSelectedIndex() == 2) // 3
            {
                newRegData = newRegData + "3";
            } else if (cB_2.getSelectionModel().getSelectedIndex() == 3) // 4
            {
                newRegData = newRegData + "4";
            } else if (cB_2.getSelectionModel().getSelectedIndex() == 4) // 5
            {
                newRegData = newRegData + "5";
            } else if (cB_2.getSelectionModel().getSelectedIndex() == 5) // 6
            {
                newRegData = newRegData + "6";
            } else {
                newRegData = newRegData + "F";
            }
        } catch (NullPointerException e) {
            newRegData = newRegData + "F";
        }

        /** cB_3
         */
        try {
            // The source kind position 0 to 8 is written as that digit. The same index decides
            // below how cB_5 and cB_6 are encoded.
            if (cB_3.getSelectionModel().getSelectedIndex() == 0) // fehler
            {
                newRegData = newRegData + "0";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 1) // warnung
            {
                newRegData = newRegData + "1";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 2) // status
            {
                newRegData = newRegData + "2";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 3)
            {
                newRegData = newRegData + "3";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 4)
            {
                newRegData = newRegData + "4";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 5)
            {
                newRegData = newRegData + "5";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 6)
            {
                newRegData = newRegData + "6";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 7) // timer
            {
                newRegData = newRegData + "7";
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 8) // timer
            {
                newRegData = newRegData + "8";
            } else {
                newRegData = newRegData + "F";
            }
        } catch (NullPointerException e) {
            newRegData = newRegData + "F";
        }

        /** cB_4
         */
        try {
            // Position 0 or 1 is written as that digit, and 'F' otherwise.
            if (cB_4.getSelectionModel().getSelectedIndex() == 0) // on when inactive
            {
                newRegData = newRegData + "0";
            } else if (cB_4.getSelectionModel().getSelectedIndex() == 1) // on when active
            {
                newRegData = newRegData + "1";
            } else {
                newRegData = newRegData + "F";
            }
        } catch (NullPointerException e) {
            newRegData = newRegData + "F";
        }

        /** cB_5 und cB_6, je nach Auswahl in cB_3
         */
        try {
            // Encodes cB_5 and cB_6 into register characters 8 and 9, depending on the kind chosen
            // in cB_3. Kinds outside 0 to 8, and a NullPointerException, give 'FF'.
            if (cB_3.getSelectionModel().getSelectedIndex() == 0) // fehler
            {
                // Position plus one, zero padded to two digits: position 6 gives '07' and position
                // 11 gives '12'. With nothing selected the index is -1, so kinds 0 and 1 write
                // '00'.
                int wert = cB_5.getSelectionModel().getSelectedIndex() + 1;
                if (wert < 10)
                    newRegData = newRegData + "0" + wert;
                else
                    newRegData = newRegData + wert;
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 1) // warnung
            {
                int wert = cB_5.getSelectionModel().getSelectedIndex() + 1;
                if (wert < 10)
                    newRegData = newRegData + "0" + wert;
                else
                    newRegData = newRegData + wert;
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 2) // status
            {
                int wert = cB_5.getSelectionModel().getSelectedIndex() + 1;
                // Unlike kinds 0 and 1, no selection here keeps the two characters last parsed by
                // fill_ui_with_data instead of writing '00'.
                if (wert > 0) {
                    if (wert < 10)
                        newRegData = newRegData + "0" + wert;
                    else
                        newRegData = newRegData + wert;
                } else {
                    System.out.println("nix ausgewählt");
                    newRegData = newRegData + regData.substring(8, 10);
                }
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 3)
            {
                // The board is written as is ('0' to '3'), the counterpart of the kind 3 branch in
                // fill_ui_with_data.
                if (cB_5.getSelectionModel().getSelectedIndex() == 0) // plt nr
                {
                    newRegData = newRegData + "0";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 1) // plt nr
                {
                    newRegData = newRegData + "1";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 2) // plt nr
                {
                    newRegData = newRegData + "2";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 3) // plt nr
                {
                    newRegData = newRegData + "3";
                } else {
                    newRegData = newRegData + "F";
                }

                // Input position i gives the digit i+1, and 'F' if nothing is selected.
                if (cB_6.getSelectionModel().getSelectedIndex() == 0) // eingang nr
                {
                    newRegData = newRegData + "1";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 1) // eingang nr
                {
                    newRegData = newRegData + "2";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 2) // eingang nr
                {
                    newRegData = newRegData + "3";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 3) // eingang nr
                {
                    newRegData = newRegData + "4";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 4) // eingang nr
                {
                    newRegData = newRegData + "5";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 5) // eingang nr
                {
                    newRegData = newRegData + "6";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 6) // eingang nr
                {
                    newRegData = newRegData + "7";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 7) // eingang nr
                {
                    newRegData = newRegData + "8";
                } else {
                    newRegData = newRegData + "F";
                }
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 4)
            {
                try {
                    // cB_5 holds Integer items for this kind. A null value throws
                    // NullPointerException on toString, which the outer catch turns into 'FF'.
                    String s = cB_5.getValue().toString();
                    try {
                        // Splits number n into group (n-1)/8 and remainder (n-1)%8, each written
                        // one higher. For 21: 20 splits into 2 and 4, written as '35'; 32 gives
                        // '48'.
                        int octal = Integer.parseInt(s) - 1;
                        int octal_digit_1 = octal / 8;
                        int octal_digit_2 = octal % 8;
                        newRegData = newRegData + Integer.toString(octal_digit_1 + 1) + Integer.toString(octal_digit_2 + 1);
                    } catch (NumberFormatException e) {
                        newRegData = newRegData + "FF";
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    newRegData = newRegData + "FF";
                }
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 5)
            {
                // Boards are one based for kinds 5 and 6: position 0 gives '1'.
                if (cB_5.getSelectionModel().getSelectedIndex() == 0) // plt nr
                {
                    newRegData = newRegData + "1";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 1) // plt nr
                {
                    newRegData = newRegData + "2";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 2) // plt nr
                {
                    newRegData = newRegData + "3";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 3) // plt nr
                {
                    newRegData = newRegData + "4";
                } else {
                    newRegData = newRegData + "F";
                }

                if (cB_6.getSelectionModel().getSelectedIndex() == 0) // ausgang nr
                {
                    newRegData = newRegData + "1";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 1) // ausgang nr
                {
                    newRegData = newRegData + "2";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 2) // ausgang nr
                {
                    newRegData = newRegData + "3";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 3) // ausgang nr
                {
                    newRegData = newRegData + "4";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 4) // ausgang nr
                {
                    newRegData = newRegData + "5";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 5) // ausgang nr
                {
                    newRegData = newRegData + "6";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 6) // ausgang nr
                {
                    newRegData = newRegData + "7";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 7) // ausgang nr
                {
                    newRegData = newRegData + "8";
                } else {
                    newRegData = newRegData + "F";
                }
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 6)
            {
                // Same encoding as kind 5.
                if (cB_5.getSelectionModel().getSelectedIndex() == 0) // plt nr
                {
                    newRegData = newRegData + "1";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 1) // plt nr
                {
                    newRegData = newRegData + "2";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 2) // plt nr
                {
                    newRegData = newRegData + "3";
                } else if (cB_5.getSelectionModel().getSelectedIndex() == 3) // plt nr
                {
                    newRegData = newRegData + "4";
                } else {
                    newRegData = newRegData + "F";
                }

                if (cB_6.getSelectionModel().getSelectedIndex() == 0) // ausgang nr
                {
                    newRegData = newRegData + "1";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 1) // ausgang nr
                {
                    newRegData = newRegData + "2";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 2) // ausgang nr
                {
                    newRegData = newRegData + "3";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 3) // ausgang nr
                {
                    newRegData = newRegData + "4";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 4) // ausgang nr
                {
                    newRegData = newRegData + "5";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 5) // ausgang nr
                {
                    newRegData = newRegData + "6";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 6) // ausgang nr
                {
                    newRegData = newRegData + "7";
                } else if (cB_6.getSelectionModel().getSelectedIndex() == 7) // ausgang nr
                {
                    newRegData = newRegData + "8";
                } else {
                    newRegData = newRegData + "F";
                }
            } else if (cB_3.getSelectionModel().getSelectedIndex() == 7) // timer
            {
                // Timer position plus one, zero padded. No selection keeps characters 8 and 9 from
                // the last parsed string.
                int wert = cB_5.getSelectionModel().getSelectedIndex() + 1;
                if (wert > 0) {
                    if (wert < 10)
                        newRegData = newRegData + "0" + wert;
                    else
                        newRegData = newRegData + wert;
                    System.out.println("NewRegData Timer aktiv:" + newRegData);
                } else {
                    System.out.println("nix ausgewählt");
                    newRegData = newRegData + regData.substring(8, 10);
                }

            } else if (cB_3.getSelectionModel().getSelectedIndex() == 8) // timer
            {
                // Encoded like kind 7, from the selected position.
                int wert = cB_5.getSelectionModel().getSelectedIndex() + 1;
                if (wert > 0) {
                    if (wert < 10)
                        newRegData = newRegData + "0" + wert;
                    else
                        newRegData = newRegData + wert;
                } else {
                    System.out.println("nix ausgewählt");
                    newRegData = newRegData + regData.substring(8, 10);
                }
            } else {
                newRegData = newRegData + "FF";
            }
        } catch (NullPointerException e) {
            newRegData = newRegData + "FF";
            System.out.println("nichts ausgewählt?");
        }

        // Register characters 10 and 11, which fill_ui_with_data never reads, are written as 'FF'
        // here; whatever the parsed string held there is not kept.
        newRegData = newRegData + "FF";

        // Example: regNr '1234', cB_1 at 2, cB_2 at 0, kind 4, cB_4 at 1 and input 21 give '1234'
        // + '1' + '1' + '4' + '1' + '35' + 'FF', followed by the trailing part.
        newRegData = newRegData + regVersionNr;

        return newRegData;
    }
}
