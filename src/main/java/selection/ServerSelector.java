package selection;

import app.model.Server;
import app.model.ServerTier;

import java.util.List;

/** The server picker behind "Fastest": the best server the tier may use, or null. */
public interface ServerSelector {
    /**
     * May return null when no server fits the tier, for example an empty list.
     */
    Server selectServer(ServerTier tier, List<Server> servers);
}
