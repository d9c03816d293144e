// Shows the contradiction warning with each argument on a line of its own (see README.md).
import com.milaren.services.abbeconf.warning.ContradictionPopUp;

public class Warning {
    public static void main(String[] lines) {
        ContradictionPopUp.showPopUp(lines);
        System.exit(0);
    }
}
