// Stand-in for the remote labelAppService (a server, not rebuilt): labels kept in memory.
package com.belvefen.kduck.proxy.label;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LocalLabelAppService implements LabelAppService {

    private final List<Label> labels = new ArrayList<>();

    public void addLabel(Label label) {
        labels.add(label);
    }

    /**
     * Labels linked, through their businessEntityList, to a business entity with this key.
     */
    @Override
    public List<Label> listLabel(String businessKey) {
        return labels.stream()
                .filter(label -> label.getBusinessEntityList() != null && label.getBusinessEntityList().stream()
                        .anyMatch(entity -> businessKey.equals(entity.getBusinessKey())))
                .collect(Collectors.toList());
    }
}
