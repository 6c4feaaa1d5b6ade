/*
 * Binds three JavaFX controls to two hex-encoded record strings. fill_ui_with_data stores the
 * strings, sets the choice box from the type character at index 4, and sets the two text fields
 * from hex digits at fixed offsets. The two getters rebuild the strings from the current control
 * values and copy all other characters unchanged. A selection listener disables and zeroes the
 * fields for index 0 and otherwise refills them from the stored strings, while two text listeners
 * put back the previous text when input is not a decimal number in range. fill_ui_with_data must
 * run before either getter, because both getters read the stored strings.
 */
package com.mycompany.serialmaven;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;

public class Nutzgruppen_TF_cB {

    public TextField TF_Nutzgruppen_GSSI;
    public ChoiceBox cB_Nutzgruppen_Art;
    public TextField TF_Nutzgruppen_ResetTimeout;

    /**
     * Last strings passed to fill_ui_with_data; they are null until then, and the getters splice
     * the control values into copies of them.
     */
    String nutzgruppen_data;
    String nutzgruppen_ResetTimeout_data;

    public Nutzgruppen_TF_cB(TextField TF_Nutzgruppen_GSSI, ChoiceBox cB_Nutzgruppen_Art, TextField TF_Nutzgruppen_ResetTimeout) {
        this.TF_Nutzgruppen_GSSI = TF_Nutzgruppen_GSSI;
        this.TF_Nutzgruppen_ResetTimeout = TF_Nutzgruppen_ResetTimeout;
        this.cB_Nutzgruppen_Art = cB_Nutzgruppen_Art;

        // Index 0 disables both fields and writes 0; any other index enables them and reloads the
        // values decoded from the stored strings, so switching back from 0 restores the loaded
        // numbers rather than keeping the zeros.
        cB_Nutzgruppen_Art.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue observable, Number oldValue, Number newValue) {

                if (newValue.intValue() == 0) {     //frei
                    TF_Nutzgruppen_GSSI.setDisable(true);
                    TF_Nutzgruppen_ResetTimeout.setDisable(true);

                    TF_Nutzgruppen_GSSI.setText("0");
                    TF_Nutzgruppen_ResetTimeout.setText("0");
                } else {                //belegt
                    TF_Nutzgruppen_GSSI.setDisable(false);
                    TF_Nutzgruppen_ResetTimeout.setDisable(false);

                    // If no strings are stored yet, or they are too short, the exception is
                    // swallowed and the fields keep their current text.
                    try {
                        // Six hex digits at indices 6 to 11 hold the GSSI; the all-F pattern is
                        // shown as 0, otherwise for example "0004D2" is shown as 1234.
                        if (nutzgruppen_data.substring(6, 12).equals("FFFFFF")) {
                            TF_Nutzgruppen_GSSI.setText("0");
                        } else {
                            TF_Nutzgruppen_GSSI.setText(Integer.toString(Integer.parseInt(nutzgruppen_data.substring(6, 12), 16)));
                        }
                        
                        // Three hex digits at indices 5 to 7 hold the timeout; for example "12C"
                        // is shown as 300, while "FFF" in either case is shown as 0.
                        if(nutzgruppen_ResetTimeout_data.substring(5, 8).equalsIgnoreCase("FFF")){
                            TF_Nutzgruppen_ResetTimeout.setText("0");
                        }else{
                            TF_Nutzgruppen_ResetTimeout.setText(Integer.toString(Integer.parseInt(nutzgruppen_ResetTimeout_data.substring(5, 8), 16)));
                        }   
                    } catch (Exception e) {
                    }

                }
            }
        });

        TF_Nutzgruppen_GSSI.textProperty().addListener((observable, oldValue, newValue) -> {
            // Validation only runs while the field is enabled.
            if (!TF_Nutzgruppen_GSSI.isDisabled()) {
                // An emptied field is left empty so a new number can be typed; any other text must
                // parse as a decimal int from 0 to 16777215, the largest value that fits six hex
                // digits, or the previous text is put back.
                if (oldValue.length() != 0 && newValue.length() == 0) {
                    TF_Nutzgruppen_GSSI.setText("");
                } else {
                    try {
                        int intvalue = Integer.parseInt(newValue);
                        if (intvalue > 16777215 || intvalue < 0) {        //nicht größer als 3 Bytes(2^24 = 16777216): 24 bit / 3 byte: 0 bis 16777215
                            TF_Nutzgruppen_GSSI.setText(oldValue);      // oder kleiner als 0
                        }
                    } catch (Exception e) {
                        TF_Nutzgruppen_GSSI.setText(oldValue);
                    }
                }
            }
        });

    // Same rule as the GSSI field with the range 0 to 4095, but this listener has no disabled
    // check; letters or a minus sign restore the previous text.
    TF_Nutzgruppen_ResetTimeout.textProperty().addListener((observable, oldValue, newValue) -> {
                if (oldValue.length() != 0 && newValue.length() == 0) {
                    TF_Nutzgruppen_ResetTimeout.setText("");
                    } else {
                        try{
                            int intvalue = Integer.parseInt(newValue);
                            if(intvalue > 4095 || intvalue < 0){        //gueltig: 0 bis 4095 (0xFFF)
                                TF_Nutzgruppen_ResetTimeout.setText(oldValue);
                            }
                        }catch(Exception e){
                            TF_Nutzgruppen_ResetTimeout.setText(oldValue);          //unerwuenschtes Zeichen -> alter Wert
                    }
             }
         });
    }

    public void fill_ui_with_data(String nutzgruppen_data, String nutzgruppen_ResetTimeout_data){
        // Both strings are stored before the select calls below, because a changed selection fires
        // the listener, which reads these fields. A character at index 4 other than F, 1, 3, 4 or
        // 5 leaves the selection unchanged.
        this.nutzgruppen_data = nutzgruppen_data;
        this.nutzgruppen_ResetTimeout_data = nutzgruppen_ResetTimeout_data;
        // Nutzgruppe Art
        if (nutzgruppen_data.charAt(4) == 'F') {
            cB_Nutzgruppen_Art.getSelectionModel().select(0);          //frei
        } else if (nutzgruppen_data.charAt(4) == '1') {
            cB_Nutzgruppen_Art.getSelectionModel().select(1);          // Ton
        } else if (nutzgruppen_data.charAt(4) == '3') {
            cB_Nutzgruppen_Art.getSelectionModel().select(2);          //Ton und Vdc
        } else if (nutzgruppen_data.charAt(4) == '4') {
            cB_Nutzgruppen_Art.getSelectionModel().select(3);          //Data
        } else if (nutzgruppen_data.charAt(4) == '5') {
            cB_Nutzgruppen_Art.getSelectionModel().select(4);          //Scan
        }

        // Nutzgruppen GSSI und Reset Timeout
        try {       
            // The fields are set here as well because the selection listener fires only when the
            // selected index actually changes; a bad hex digit stops at the first field that fails
            // to parse.
            if (nutzgruppen_data.charAt(4) == 'F') {                                                //wenn frei
                 TF_Nutzgruppen_GSSI.setText("0");                                                  //GSSI
                 TF_Nutzgruppen_ResetTimeout.setText("0");                                                //Reset Timeout
            } else { 
                TF_Nutzgruppen_GSSI.setText(Integer.toString(Integer.parseInt(nutzgruppen_data.substring(6, 12), 16)));         //GSSI:  z.B. "FFFFFF" bedeutet 16777215
                TF_Nutzgruppen_ResetTimeout.setText(Integer.toString(Integer.parseInt(nutzgruppen_ResetTimeout_data.substring(5, 8), 16)));         //Reset Timeout: 3 Hex-Stellen
            }
        } catch (NumberFormatException e) {}
    }

    /**
     * Keeps characters 0 to 3, writes the type code at index 4, writes indices 5 to 11 as seven F
     * for free or as '0' plus six hex digits, then copies everything from index 12. For example,
     * type index 1 with GSSI 1234 gives prefix + "1" + "0" + "0004d2" + rest, in lowercase because
     * toHexString produces lowercase.
     */
    public String getNutzgruppen_data(){
        String data = "";
        data = data + nutzgruppen_data.substring(0, 4);
        // Nutzgruppe Art
      if (cB_Nutzgruppen_Art.getSelectionModel().getSelectedIndex() == 0) {
            data = data + "F";                  //frei
        } else if (cB_Nutzgruppen_Art.getSelectionModel().getSelectedIndex() == 1) {
            data = data + "1";                  // Ton
        } else if (cB_Nutzgruppen_Art.getSelectionModel().getSelectedIndex() == 2) {
            data = data + "3";                  //Ton und Vdc
        } else if (cB_Nutzgruppen_Art.getSelectionModel().getSelectedIndex() == 3) {
            data = data + "4";                  //Data
        } else if (cB_Nutzgruppen_Art.getSelectionModel().getSelectedIndex() == 4) {
            data = data + "5";                  //Scan
        } else {
            data = data + "F";                  //frei
        }

        // Nutzgruppen GSSI
      if (cB_Nutzgruppen_Art.getSelectionModel().getSelectedIndex() == 0) {
            data = data + "FFFFFFF";
        }else{
          data = data + "0";
          String gssi = "";
          try{
            // Empty or non-numeric text leaves gssi empty, which the padding turns into 000000;
            // the text listener keeps values at or below FFFFFF, so the part stays six digits and
            // the record length is kept.
            gssi = Integer.toHexString((Integer.parseInt(TF_Nutzgruppen_GSSI.getText())));
          }catch(Exception e){
          }      
          while (gssi.length() < 6) {
            gssi = "0" + gssi;
        }
          data = data + gssi;
      }
      
        data = data + nutzgruppen_data.substring(12,nutzgruppen_data.length());     //Rest von der Nutzgruppendatenzeichenkette
        return data;
    }
    
    /**
     * Keeps characters 0 to 3, writes indices 4 to 7 as FFFF for free or as '2' plus three hex
     * digits, then copies everything from index 8. For example, 300 gives "2" + "12c", and empty
     * text gives "2000".
     */
    public String getNutzgruppen_resetTimeout_data(){
        String data = "";
        data = data + nutzgruppen_ResetTimeout_data.substring(0,4);
      
        // Reset Timeout
      if (cB_Nutzgruppen_Art.getSelectionModel().getSelectedIndex() == 0) {
            data = data + "FFFF";                 //frei
        }else{                                   //belegt
          data = data + "2";
          String timeout= "";
          try{
            timeout = Integer.toHexString((Integer.parseInt(TF_Nutzgruppen_ResetTimeout.getText())));
          }catch(Exception e){
          }      
          while (timeout.length() < 3) {
            timeout = "0" + timeout;
        }
         data = data + timeout;
        }
        
        data = data + nutzgruppen_ResetTimeout_data.substring(8,nutzgruppen_ResetTimeout_data.length());     //Rest von der Nutzgruppen ResetTimeout Zeichenkette
        return data;     
    }
}
