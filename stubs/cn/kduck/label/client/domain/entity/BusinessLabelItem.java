// Stand-in for the label module's business label item (outside code, not served by a registry).
package cn.kduck.label.client.domain.entity;

import lombok.Data;

@Data
public class BusinessLabelItem {

    private String itemCode;

    private String itemName;
}
