/*
 * Tests ContradictionPopUp in two ways. getSelection must turn a pane's chosen value into a
 * number. showPopUp must show a modal dialog titled Warning! with one label per line, and must not
 * return until its button is clicked.
 */
package com.milaren.services.abbeconf.warning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ContradictionPopUpTest {

    @Test
    void getSelectionGivesTheChosenOption() {
        JOptionPane withOptions = new JOptionPane("Message", JOptionPane.WARNING_MESSAGE,
                JOptionPane.DEFAULT_OPTION, null, new Object[] { "Keep", "Undo", "Cancel" });
        // With options set, the chosen value Undo is reported by its index in the options array,
        // 1.
        withOptions.setValue("Undo");
        assertEquals(1, ContradictionPopUp.getSelection(withOptions));

        JOptionPane withoutOptions = new JOptionPane("Message");
        // With no options, an Integer value comes back as it is.
        withoutOptions.setValue(JOptionPane.CANCEL_OPTION);
        assertEquals(JOptionPane.CANCEL_OPTION, ContradictionPopUp.getSelection(withoutOptions));

        // A null value, meaning nothing was chosen, gives 0.
        withoutOptions.setValue(null);
        assertEquals(0, ContradictionPopUp.getSelection(withoutOptions));
    }

    @Test
    void showPopUpShowsEachLineUntilClosed() throws Exception {
        // showPopUp is expected to block while the dialog is open, so it runs on its own thread.
        Thread popUp = new Thread(() -> ContradictionPopUp.showPopUp(new String[] { "First line", "Second line" }));
        popUp.start();
        JDialog dialog = null;
        // Polls every 100 ms, for about 10 seconds at most, for the showing dialog, found by its
        // title.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog && ((JDialog) window).getTitle().equals("Warning!")) {
                    dialog = (JDialog) window;
                }
            }
        }
        assertTrue(dialog.isModal());
        List<String> texts = new ArrayList<>();
        JButton ok = null;
        // Walks every nested component: the labels give the lines that are shown, and the last
        // button found is taken as the one that closes the dialog.
        for (Component component : components(dialog)) {
            if (component instanceof JLabel) {
                texts.add(((JLabel) component).getText());
            } else if (component instanceof JButton) {
                ok = (JButton) component;
            }
        }
        assertTrue(texts.containsAll(List.of("First line", "Second line")), texts.toString());
        // The thread is still alive here, which shows showPopUp has not returned while the dialog
        // is up.
        assertTrue(popUp.isAlive());

        // The click runs on the event dispatch thread and is waited for. The pop-up thread then
        // has 10 seconds to end.
        SwingUtilities.invokeAndWait(ok::doClick);
        popUp.join(10000);
        assertFalse(popUp.isAlive());
    }

    /**
     * Collects depth first, each component before its own children, so labels and buttons inside
     * nested panels are included.
     */
    private static List<Component> components(Container container) {
        List<Component> components = new ArrayList<>();
        for (Component component : container.getComponents()) {
            components.add(component);
            if (component instanceof Container) {
                components.addAll(components((Container) component));
            }
        }
        return components;
    }
}
