/*
 * Checks the German POCSAG character mapping in both directions, through the instance methods and
 * the static s_ methods. The first test expects both to map umlauts, ß, § and é to the listed
 * ASCII codes and back, and the second pins two inputs where the two differ.
 */
package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class POCSAG_CodetabelleTest {

    @Test
    void deutsch_zu_code_und_zurueck() {
        POCSAG_Codetabelle t = new POCSAG_Codetabelle();
        assertEquals("[\\]{|}~@e`", t.string_to_POCSAG_Codes_German("ÄÖÜäöüß§é"));
        // On the way back é becomes e followed by a separate acute accent, so the round trip does
        // not restore é.
        assertEquals("ÄÖÜäöüß§e´", t.POCSAG_Codes_German_to_String("[\\]{|}~@e`"));
        assertEquals("[\\]{|}~@e`", POCSAG_Codetabelle.s_string_to_POCSAG_Codes_German("ÄÖÜäöüß§é"));
        assertEquals("ÄÖÜäöüß§e´", POCSAG_Codetabelle.s_POCSAG_Codes_German_to_String("[\\]{|}~@e`"));
    }

    @Test
    void instanz_und_statisch_unterscheiden_sich() {
        POCSAG_Codetabelle t = new POCSAG_Codetabelle();
        // 0xB4 wird nur von der Instanz zu '`'
        assertEquals("a`", t.string_to_POCSAG_Codes_German("a´"));
        assertEquals("a´", POCSAG_Codetabelle.s_string_to_POCSAG_Codes_German("a´"));
        // was ISO-8859-1 nicht hat, wird nur bei der Instanz zu '?'
        assertEquals("5?", t.POCSAG_Codes_German_to_String("5€"));
        assertEquals("5€", POCSAG_Codetabelle.s_POCSAG_Codes_German_to_String("5€"));
    }
}
