/*
 * Converts text between Unicode and a 7-bit code set in which eight characters above 0x7F take the
 * codes 0x40, 0x5B to 0x5D and 0x7B to 0x7E, and an acute accent is written as a backtick. The
 * encoding methods replace those characters first, then decompose with NFD and turn each combining
 * acute into a backtick. The decoding methods apply the reverse replacements, turn backticks into
 * 0xB4 and recompose with NFC. Each direction exists as an instance method and a static method,
 * and the two differ in single steps.
 */
package com.mycompany.serialmaven;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

public class POCSAG_Codetabelle {
    
    public POCSAG_Codetabelle(){
        
    }
    
    public String string_to_POCSAG_Codes_German(String german_passwort_string){
        String POCSAG_code_string;

        POCSAG_code_string = german_passwort_string;
        
        // The replacements run before NFD because NFD could split one of these characters into a
        // base letter and a combining mark, which the replace calls would then no longer match.
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xC4), ((char) 0x5B));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xD6), ((char) 0x5C));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xDC), ((char) 0x5D));
        
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xE4), ((char) 0x7B));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xF6), ((char) 0x7C));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xFC), ((char) 0x7D));
        
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xDF), ((char) 0x7E));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xA7), ((char) 0x40));
        
        String acent = ""; // Akzent als '`'
        acent = acent + ((char) 0x60);
        
        // NFD writes accented letters as a base letter plus combining marks, so é becomes e
        // followed by U+0301 and then "e`"; combining marks other than the acute stay in the
        // result.
        POCSAG_code_string = Normalizer.normalize(POCSAG_code_string, Normalizer.Form.NFD);
        POCSAG_code_string = POCSAG_code_string.replace("\u0301", acent); // kombinierender Akut durch '`' ersetzen

        char[] char_array = POCSAG_code_string.toCharArray();
        
        // 0xB4, which NFD leaves as a single character, is also written as the backtick.
        for (int i = 0; i < char_array.length; i++) {
            if(char_array[i] == ((char) 0xB4)){char_array[i] = ((char) 0x60);}
        }
        
        POCSAG_code_string = "";
        // Rebuilds the string from the edited array, one character per element.
        for (int i = 0; i < char_array.length; i++) {
            POCSAG_code_string = POCSAG_code_string + (char_array[i]);
        }
        
        return POCSAG_code_string;
    }
    
    /**
     * Same mapping and accent step as the instance method, but 0xB4 is not converted and passes
     * through unchanged.
     */
    public static String s_string_to_POCSAG_Codes_German(String german_passwort_string){
        String POCSAG_code_string;

        POCSAG_code_string = german_passwort_string;
        
        
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xC4), ((char) 0x5B));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xD6), ((char) 0x5C));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xDC), ((char) 0x5D));
        
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xE4), ((char) 0x7B));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xF6), ((char) 0x7C));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xFC), ((char) 0x7D));
        
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xDF), ((char) 0x7E));
        POCSAG_code_string = POCSAG_code_string.replace(((char) 0xA7), ((char) 0x40));
        
        String acent = ""; // Akzent als '`'
        acent = acent + ((char) 0x60);
        
        POCSAG_code_string = Normalizer.normalize(POCSAG_code_string, Normalizer.Form.NFD);
        POCSAG_code_string = POCSAG_code_string.replace("\u0301", acent); // kombinierender Akut durch '`' ersetzen

        return POCSAG_code_string;
    }
    
    //pocsag: 7B: '{' / 7C: '|' / 7D: '}' / 7E: '~' / 7C dez 124 
    public String POCSAG_Codes_German_to_String(String POCSAG_code_string){
        String s1 = "";
        String german_passwort_string = POCSAG_code_string;
        
        // Every 0x40, 0x5B to 0x5D and 0x7B to 0x7E in the input is mapped back, so these ASCII
        // punctuation codes never come out of decoding as themselves.
        german_passwort_string = german_passwort_string.replace(((char) 0x5B), ((char) 0xC4));
        german_passwort_string = german_passwort_string.replace(((char) 0x5C), ((char) 0xD6));
        german_passwort_string = german_passwort_string.replace(((char) 0x5D), ((char) 0xDC));
        
        german_passwort_string = german_passwort_string.replace(((char) 0x7B), ((char) 0xE4));
        german_passwort_string = german_passwort_string.replace(((char) 0x7C), ((char) 0xF6));
        german_passwort_string = german_passwort_string.replace(((char) 0x7D), ((char) 0xFC));
        
        german_passwort_string = german_passwort_string.replace(((char) 0x7E), ((char) 0xDF));
        german_passwort_string = german_passwort_string.replace(((char) 0x40), ((char) 0xA7));

        char[] char_array = german_passwort_string.toCharArray();
        
        // Each backtick becomes 0xB4 before NFC composes any base letter plus combining mark
        // sequence still in the text.
        for (int i = 0; i < char_array.length; i++) {
            if(char_array[i] == ((char) 0x60)){char_array[i] = ((char) 0xB4);}
        }
        
                         
        for (int i = 0; i < char_array.length; i++) {
            
            s1 = s1 + (char_array[i]);
            
        }
        german_passwort_string = s1;
        german_passwort_string = java.text.Normalizer.normalize(german_passwort_string, Normalizer.Form.NFC);

        // Encoding to ISO-8859-1 replaces each character above 0xFF with '?', so after the round
        // trip only Latin-1 characters remain; for example, a CJK character comes back as '?'.
        byte[] byte_array = german_passwort_string.getBytes(StandardCharsets.ISO_8859_1);  
            
        try{
            german_passwort_string = new String(byte_array, StandardCharsets.ISO_8859_1);
        }catch(Exception e){
            german_passwort_string = "Exception";
        }                            
        
        return german_passwort_string;
    }
    
        //pocsag: 7B: '{' / 7C: '|' / 7D: '}' / 7E: '~' / 7C dez 124 
    public static String s_POCSAG_Codes_German_to_String(String POCSAG_code_string){
        // Static decoder with the same reverse mapping, backtick step and NFC as the instance
        // method, but without the Latin-1 round trip, so characters above 0xFF are kept.
        String german_passwort_string;
       
        german_passwort_string = POCSAG_code_string;
        
        german_passwort_string = german_passwort_string.replace(((char) 0x5B), ((char) 0xC4));
        german_passwort_string = german_passwort_string.replace(((char) 0x5C), ((char) 0xD6));
        german_passwort_string = german_passwort_string.replace(((char) 0x5D), ((char) 0xDC));
        
        german_passwort_string = german_passwort_string.replace(((char) 0x7B), ((char) 0xE4));
        german_passwort_string = german_passwort_string.replace(((char) 0x7C), ((char) 0xF6));
        german_passwort_string = german_passwort_string.replace(((char) 0x7D), ((char) 0xFC));
        
        german_passwort_string = german_passwort_string.replace(((char) 0x7E), ((char) 0xDF));
        german_passwort_string = german_passwort_string.replace(((char) 0x40), ((char) 0xA7));

        String s1 = "";

        char[] char_array = german_passwort_string.toCharArray();
        
        for (int i = 0; i < char_array.length; i++) {
            if(char_array[i] == ((char) 0x60)){char_array[i] = ((char) 0xB4);}
        }
        
                 
        for (int i = 0; i < char_array.length; i++) {
            
            s1 = s1 + (char_array[i]);
            
        }    

        german_passwort_string = s1;
        german_passwort_string = java.text.Normalizer.normalize(german_passwort_string, Normalizer.Form.NFC);
        
        // The reverse mapping is applied once more to the NFC result before it is returned.
        german_passwort_string = german_passwort_string.replace(((char) 0x5B), ((char) 0xC4));
        german_passwort_string = german_passwort_string.replace(((char) 0x5C), ((char) 0xD6));
        german_passwort_string = german_passwort_string.replace(((char) 0x5D), ((char) 0xDC));
        
        german_passwort_string = german_passwort_string.replace(((char) 0x7B), ((char) 0xE4));
        german_passwort_string = german_passwort_string.replace(((char) 0x7C), ((char) 0xF6));
        german_passwort_string = german_passwort_string.replace(((char) 0x7D), ((char) 0xFC));
        
        german_passwort_string = german_passwort_string.replace(((char) 0x7E), ((char) 0xDF));
        german_passwort_string = german_passwort_string.replace(((char) 0x40), ((char) 0xA7));

        return german_passwort_string;
    }
}
