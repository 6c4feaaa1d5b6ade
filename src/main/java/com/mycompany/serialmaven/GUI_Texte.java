package com.mycompany.serialmaven;

/**
 * Texts of the output-function lists, German and English. Entry i of the cB3 arrays is the
 * function for code digit i; the cB4 arrays hold the named codes ahead of and between the numbers
 * that Ausgangsfunktionen_cBs generates, so that code n sits at index n - 1. The device's own names
 * for these codes are not known here, so each entry is labelled with its code.
 */
public class GUI_Texte {

    public static String[] ausgangsfunktionen_choiceBox_cB3_DE = {"Fehler", "Warnung", "Status", "Physischer Eingang", "Eingang 1 bis 32", "Physischer Ausgang", "Ausgang", "Timer aktiv", "Timer"};
    public static String[] ausgangsfunktionen_choiceBox_cB3_EN = {"Error", "Warning", "Status", "Physical input", "Input 1 to 32", "Physical output", "Output", "Timer active", "Timer"};

    // Fehler: codes 1 to 5 and 9 to 27
    public static String[] ausgangsfunktionen_choiceBox_cB4_1_fehler_DE = {"Fehlernummer 1", "Fehlernummer 2", "Fehlernummer 3", "Fehlernummer 4", "Fehlernummer 5"};
    public static String[] ausgangsfunktionen_choiceBox_cB4_1_fehler_EN = {"Error number 1", "Error number 2", "Error number 3", "Error number 4", "Error number 5"};
    public static String[] ausgangsfunktionen_choiceBox_cB4_2_fehler_DE = {"Fehlernummer 9", "Fehlernummer 10", "Fehlernummer 11", "Fehlernummer 12", "Fehlernummer 13", "Fehlernummer 14", "Fehlernummer 15", "Fehlernummer 16", "Fehlernummer 17", "Fehlernummer 18", "Fehlernummer 19", "Fehlernummer 20", "Fehlernummer 21", "Fehlernummer 22", "Fehlernummer 23", "Fehlernummer 24", "Fehlernummer 25", "Fehlernummer 26", "Fehlernummer 27"};
    public static String[] ausgangsfunktionen_choiceBox_cB4_2_fehler_EN = {"Error number 9", "Error number 10", "Error number 11", "Error number 12", "Error number 13", "Error number 14", "Error number 15", "Error number 16", "Error number 17", "Error number 18", "Error number 19", "Error number 20", "Error number 21", "Error number 22", "Error number 23", "Error number 24", "Error number 25", "Error number 26", "Error number 27"};

    // Warnung: codes 1 to 4 and 25 to 28
    public static String[] ausgangsfunktionen_choiceBox_cB4_1_warnung_DE = {"Warnungsnummer 1", "Warnungsnummer 2", "Warnungsnummer 3", "Warnungsnummer 4"};
    public static String[] ausgangsfunktionen_choiceBox_cB4_1_warnung_EN = {"Alert number 1", "Alert number 2", "Alert number 3", "Alert number 4"};
    public static String[] ausgangsfunktionen_choiceBox_cB4_2_warnung_DE = {"Warnungsnummer 25", "Warnungsnummer 26", "Warnungsnummer 27", "Warnungsnummer 28"};
    public static String[] ausgangsfunktionen_choiceBox_cB4_2_warnung_EN = {"Alert number 25", "Alert number 26", "Alert number 27", "Alert number 28"};

    // Status: codes 1 to 12
    public static String[] ausgangsfunktionen_choiceBox_cB4_status_DE = {"Statusnummer 1", "Statusnummer 2", "Statusnummer 3", "Statusnummer 4", "Statusnummer 5", "Statusnummer 6", "Statusnummer 7", "Statusnummer 8", "Statusnummer 9", "Statusnummer 10", "Statusnummer 11", "Statusnummer 12"};
    public static String[] ausgangsfunktionen_choiceBox_cB4_status_EN = {"Status number 1", "Status number 2", "Status number 3", "Status number 4", "Status number 5", "Status number 6", "Status number 7", "Status number 8", "Status number 9", "Status number 10", "Status number 11", "Status number 12"};
}
