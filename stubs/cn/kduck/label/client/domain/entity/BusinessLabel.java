// Stand-in for the label module's business label (outside code, not served by a registry).
package cn.kduck.label.client.domain.entity;

import java.util.List;

import lombok.Data;

@Data
public class BusinessLabel {

    private String businessId;

    private String labelCode;

    private String labelName;

    private List<BusinessLabelItem> itemList;
}
