// Loads the RBBS kits into the current column of a configuration file, through the stand-in host,
// and prints the world as the host runner does (see README.md).
import com.milaren.host.Host;
import com.milaren.services.abbeconf.rbbsXlv.RbbsXlvAutoCompleter;

public class RbbsXlv {
	public static void main(String[] args) throws Exception {
		Host host = new Host(args[0]);
		new RbbsXlvAutoCompleter(host.world.getCurrentComponent(), host.world).loadKits();
		System.out.println(host.world.toXML());
	}
}
