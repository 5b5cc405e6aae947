/*
 * One node in a directory tree: a lookup key, a name used as a path segment, or the full path for
 * a root, and links to the parent and children. addChild sets the parent link that
 * DirectoryManager uses to build child paths.
 */
package com.talvalia.framework.storage;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录节点
 * 
 */
public class DirectoryNode {

    // 键值，用于查找目录路径
    private String key;

    // 名称
    private String name;

    // 父节点
    private DirectoryNode parent;

    // 子节点列表
    private List children;

    public DirectoryNode() {
    }

    public String getKey() {
	return key;
    }

    public void setKey(String key) {
	this.key = key;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public DirectoryNode getParent() {
	return parent;
    }

    public void setParent(DirectoryNode parent) {
	this.parent = parent;
    }

    /**
     * Null until the first addChild, so callers must check for null.
     */
    public List getChildren() {
	return children;
    }

    public void addChild(DirectoryNode child) {
	if (children == null) {
	    children = new ArrayList();
	}
	child.setParent(this);
	children.add(child);
    }

}
