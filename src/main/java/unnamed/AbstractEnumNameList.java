package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEnumNameList extends r02 {
    public AbstractEnumNameList(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    // Empty list used as the default value
    public Object h() {
        return il0.h;
    }

    // Turns a list of enum entries into their string forms
    public List i(Object obj) {
        List list = (List) obj;
        // A null list yields the same shared empty list as the default. Each entry is converted
        // with toString(), not name().
        if (list != null) {
            ArrayList names = new ArrayList(hz.n0(list, 10));
            for (Enum it : (Iterable<Enum>) list) {
                names.add(it.toString());
            }
            return names;
        }
        return il0.h;
    }
}
