/*
 * Runs App.start on the JavaFX thread with four registered raw parameters, fires the button, and
 * compares the three printed lines. Output is redirected only after start returns and is restored
 * in finally, so the buffer holds nothing but the button's output. The test thread waits at most
 * ten seconds on the future, so a failure on the FX thread surfaces through get.
 */
package com.mycompany.serialmaven;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.javafx.application.ParametersImpl;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

public class AppTest {

    @Test
    void fenster_laedt_die_parameter_und_gibt_sie_aus() throws Exception {
        try {
            // startup throws IllegalStateException if another test class already started the
            // toolkit, so the exception is ignored.
            Platform.startup(() -> {});
        } catch (IllegalStateException e) {     // schon gestartet
        }
        App app = new App();
        ParametersImpl.registerParameters(app, new ParametersImpl(new String[] {"EN", "0002135131FF", "0001100003E8XYZ", "0000212CAB"}));
        ByteArrayOutputStream aus = new ByteArrayOutputStream();
        CompletableFuture<Void> fertig = new CompletableFuture<>();
        Platform.runLater(() -> {
            PrintStream alt = System.out;
            try {
                Stage stage = new Stage();
                app.start(stage);
                System.setOut(new PrintStream(aus, true));
                ((Button) stage.getScene().lookup(".button")).fire();
                stage.hide();
                fertig.complete(null);
            } catch (Throwable t) {
                fertig.completeExceptionally(t);
            } finally {
                System.setOut(alt);
            }
        });
        fertig.get(10, TimeUnit.SECONDS);
        // Hex letters come back in lowercase (E8 to e8, 2C to 2c), while the trailing non-hex
        // characters pass through unchanged.
        assertEquals(List.of("0002135131FF", "0001100003e8XYZ", "0000212cAB"), aus.toString().lines().toList());
    }
}
