package com.milaren.services.abbeconf.warning;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * @description : 
 *        Creates a Pop-Up to show a warning message.
 */
public class ContradictionPopUp {
    public static void showPopUp(String[] multiLineMsg) {
        JOptionPane pane = new JOptionPane();
        // Each array element is shown on its own line.
        pane.setMessage(multiLineMsg);
        JDialog dialog = pane.createDialog(null, "Warning!");
        // The dialog from createDialog is modal, so this call blocks until the user closes it.
        dialog.setVisible(true);
    }

    /**
     * Retrieves the selection from the whole Pane.
     * 
     * @param optionPane
     * The current showing JOptionPane
     * 
     * @return gives the selected messageBoxButton
     */
    public static int getSelection(JOptionPane optionPane) {
        // Stays 0 when nothing was chosen or no option matches, same as choosing the first option.
        int returnValue = 0;

        Object selectedValue = optionPane.getValue();
        if (selectedValue != null) {
            Object[] options = optionPane.getOptions();

            if (options != null) {
                int optionCount = options.length;
                for (int i = 0; i < optionCount; i++) {
                    if (options[i].equals(selectedValue)) {
                        returnValue = i;
                        break;
                    }
                }
            } else {
                // Without custom options, the pane's own option constant is returned unchanged.
                if (selectedValue instanceof Integer) {
                    returnValue = ((Integer) selectedValue).intValue();
                }
            }
        }

        return returnValue;
    }
}
