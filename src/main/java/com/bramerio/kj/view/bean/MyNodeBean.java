package com.bramerio.kj.view.bean;

import com.bramerio.kj.view.tree.Node;

/**
 * Input row of the tree dialogs: id, parent id (pid) and label. A root's pid matches no id in the
 * list.
 */
public class MyNodeBean {

    @Node.TreeNodeId
    private int id;
    @Node.TreeNodePid
    private int pid;
    @Node.TreeNodeLabel
    private String name;

    public MyNodeBean(int id, int pid, String name) {
        this.id = id;
        this.pid = pid;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
