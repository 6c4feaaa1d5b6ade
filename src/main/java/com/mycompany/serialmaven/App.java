/*
 * Builds a single JavaFX window for editing three register strings: a row of six choice boxes for
 * an output-function code, and a row with a text field, a choice box and a second text field for a
 * user group and its reset timeout. Up to four command-line arguments replace the built-in
 * defaults, in the order language, output function, user group and reset timeout. The controls are
 * handed to Ausgangsfunktionen_cBs and Nutzgruppen_TF_cB, which load them from the strings and
 * rebuild the strings on request. The button prints the rebuilt strings to standard output.
 */
package com.mycompany.serialmaven;

import java.util.List;
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * Startet das Fenster: Parameter Sprache, Ausgangsfunktion, Nutzgruppe und deren Reset Timeout.
 * Was nicht angegeben ist, gilt als frei.
 */
public class App extends Application {

    @Override
    public void start(Stage stage) {
        // Arguments are read by position only, so with two arguments just the language and the
        // output function are replaced, and the user group and timeout keep these defaults.
        String language = "DE";
        String ausgangsfunktion = "0001FFFFFFFF";
        String nutzgruppe = "0001FFFFFFFF";
        String resetTimeout = "0001FFFF";
        List<String> parameter = getParameters().getRaw();
        if (parameter.size() > 0)
            language = parameter.get(0);
        if (parameter.size() > 1)
            ausgangsfunktion = parameter.get(1);
        if (parameter.size() > 2)
            nutzgruppe = parameter.get(2);
        if (parameter.size() > 3)
            resetTimeout = parameter.get(3);

        // Only the exact string "DE" selects German; "de", "EN" or any other value gives the
        // English texts. Here only cB_1 and the type box get items, while cB_2 to cB_6 start
        // empty.
        ChoiceBox cB_1 = new ChoiceBox();
        ChoiceBox cB_Nutzgruppen_Art = new ChoiceBox();
        Button b_ausgeben = new Button();
        // cB_1: Index 0 ist 'F', dann die Codes '0' bis '4'
        if (language.equals("DE")) {
            cB_1.getItems().addAll("keine Funktion", "Funktion 0", "Funktion 1", "Funktion 2", "Funktion 3", "Funktion 4");
            cB_Nutzgruppen_Art.getItems().addAll("frei", "Ton", "Ton und Vdc", "Data", "Scan");
            b_ausgeben.setText("Ausgeben");
        } else {
            cB_1.getItems().addAll("no function", "Function 0", "Function 1", "Function 2", "Function 3", "Function 4");
            cB_Nutzgruppen_Art.getItems().addAll("free", "Tone", "Tone and Vdc", "Data", "Scan");
            b_ausgeben.setText("Print");
        }
        ChoiceBox cB_2 = new ChoiceBox();
        ChoiceBox cB_3 = new ChoiceBox();
        ChoiceBox cB_4 = new ChoiceBox();
        ChoiceBox cB_5 = new ChoiceBox();
        ChoiceBox cB_6 = new ChoiceBox();
        Ausgangsfunktionen_cBs ausgangsfunktionen = new Ausgangsfunktionen_cBs(cB_1, cB_2, cB_3, cB_4, cB_5, cB_6, language);

        TextField TF_Nutzgruppen_GSSI = new TextField();
        TextField TF_Nutzgruppen_ResetTimeout = new TextField();
        Nutzgruppen_TF_cB nutzgruppen = new Nutzgruppen_TF_cB(TF_Nutzgruppen_GSSI, cB_Nutzgruppen_Art, TF_Nutzgruppen_ResetTimeout);

        // Loading comes after both helpers exist and after cB_1 and the type box hold their items,
        // because the loaded strings show up as selections in those boxes.
        ausgangsfunktionen.fill_ui_with_data(ausgangsfunktion);
        nutzgruppen.fill_ui_with_data(nutzgruppe, resetTimeout);

        // gibt die Registerdaten aus, eine Zeile je Datensatz
        b_ausgeben.setOnAction(e -> {
            // Each click prints three lines built from the current state of the controls. With the
            // arguments used in AppTest, the user-group line comes back as 0001100003e8XYZ, with
            // its hex digits in lowercase.
            System.out.println(ausgangsfunktionen.getData());
            System.out.println(nutzgruppen.getNutzgruppen_data());
            System.out.println(nutzgruppen.getNutzgruppen_resetTimeout_data());
        });

        HBox ausgangsfunktionen_zeile = new HBox(10, cB_1, cB_2, cB_3, cB_4, cB_5, cB_6);
        HBox nutzgruppen_zeile = new HBox(10, TF_Nutzgruppen_GSSI, cB_Nutzgruppen_Art, TF_Nutzgruppen_ResetTimeout);
        // The button is the only Button in the scene, and AppTest relies on this when it looks the
        // button up by style class.
        stage.setScene(new Scene(new VBox(10, ausgangsfunktionen_zeile, nutzgruppen_zeile, b_ausgeben)));
        stage.show();
    }

    public static void main(String[] args) {
        // launch hands args through to getParameters().getRaw() in start.
        launch(args);
    }
}
