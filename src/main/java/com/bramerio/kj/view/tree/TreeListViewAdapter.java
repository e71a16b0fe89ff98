/*
 * Flattens a bean list into an expandable tree shown in a ListView. The constructor reads id, pid
 * and label from annotated fields by reflection, links the resulting Nodes into parent/child
 * trees, orders them depth-first in mAllNodes and filters mNodes to the visible ones. A row click
 * toggles the node, refreshes the icons and mNodes, and notifies the ListView. Subclasses build
 * each row in getConvertView, and getView adds indentation by depth.
 */
package com.bramerio.kj.view.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView adapter that shows beans as an expandable tree. Each bean needs fields annotated with
 * {@link Node.TreeNodeId}, {@link Node.TreeNodePid} and {@link Node.TreeNodeLabel}; beans whose pid
 * matches no id are roots. Clicking a row opens or closes it and then calls the listener.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    /**
     * The up arrow marks an open branch and the down arrow a closed one; leaves get -1 from
     * setNodeIcon.
     */
    private static final int ICON_EXPAND = android.R.drawable.arrow_up_float;
    private static final int ICON_NO_EXPAND = android.R.drawable.arrow_down_float;
    private static final int INDENT_DP = 20;

    protected Context mContext;
    protected LayoutInflater mInflater;
    /** Every node, parents before their children. */
    private final List<Node> mAllNodes;
    /** The nodes shown: those whose ancestors are all expanded. */
    private List<Node> mNodes;
    /**
     * Optional; clicks still expand and collapse rows when it is null.
     */
    private OnTreeNodeClickListener onTreeNodeClickListener;
    private final int indentPx;
    /**
     * Stays -1 until the first freshly inflated row is seen; it then holds that row's own left
     * padding, so the indent is added to the layout's padding instead of piling up on recycled
     * rows.
     */
    private int baseLeftPadding = -1;

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }

    /**
     * @param defaultExpandLevel nodes above this depth start expanded (roots are depth 0)
     * @throws IllegalArgumentException when a bean lacks an annotated field or its id is not a number
     * @throws IllegalAccessException when an annotated field cannot be read
     */
    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Example: density 2.0 gives 20*2+0.5 = 40.5, cast to 40 px per level; the +0.5 rounds to
        // the nearest pixel.
        indentPx = (int) (INDENT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // Order matters: buildSortedNodes sets the expand flags that filterVisibleNodes reads.
        mAllNodes = buildSortedNodes(convertToNodes(datas), defaultExpandLevel);
        mNodes = filterVisibleNodes(mAllNodes);
        // This replaces any item click listener already on the ListView; position indexes mNodes,
        // the visible list, not mAllNodes.
        mTree.setOnItemClickListener((parent, view, position, id) -> {
            Node node = mNodes.get(position);
            expandOrCollapse(node);
            if (onTreeNodeClickListener != null) {
                onTreeNodeClickListener.onClick(node, position);
            }
        });
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    private void expandOrCollapse(Node node) {
        // A leaf has nothing to show or hide, so its click only reaches the listener.
        if (node.isLeaf()) {
            return;
        }
        // Collapsing clears the expand flag of the whole subtree, so reopening the node shows only
        // its direct children.
        node.setExpand(!node.isExpand());
        // Every icon is refreshed because collapsing also changed the flags of descendants.
        for (Node n : mAllNodes) {
            setNodeIcon(n);
        }
        // mNodes is rebuilt before notifyDataSetChanged so that getCount and getView see the new
        // list.
        mNodes = filterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions shift as nodes open and close, so these ids are not stable across changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        boolean fresh = convertView == null;
        View view = getConvertView(node, position, convertView, parent);
        // Only a newly inflated row carries the layout's untouched padding; a recycled row already
        // has an indent.
        if (fresh && baseLeftPadding < 0) {
            baseLeftPadding = view.getPaddingLeft();
        }
        // Example: base padding 8 at level 2 with 40 px per level gives 88 px; Math.max uses 0
        // while no fresh row has set the base yet.
        view.setPadding(Math.max(baseLeftPadding, 0) + node.getLevel() * indentPx,
                view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    private static <T> List<Node> convertToNodes(List<T> datas)
            throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        // Fields are looked up once per bean class, not once per bean.
        Map<Class<?>, Field[]> fieldCache = new HashMap<>();
        for (T t : datas) {
            Field[] fields = fieldCache.get(t.getClass());
            if (fields == null) {
                fields = findTreeFields(t.getClass());
                fieldCache.put(t.getClass(), fields);
            }
            // Slots 0, 1 and 2 hold the id, pid and label fields; a null label becomes "".
            Object label = fields[2].get(t);
            nodes.add(new Node(toInt(fields[0].get(t)), toInt(fields[1].get(t)),
                    label == null ? "" : label.toString()));
        }
        return nodes;
    }

    /** The id, pid and label fields of a bean class, in that order. */
    private static Field[] findTreeFields(Class<?> clazz) {
        Field[] found = new Field[3];
        // Superclasses are walked too, so annotated inherited fields count; the first field found
        // for a slot wins, subclass before superclass.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // A field carrying several of the annotations fills only the first matching slot,
                // in the order id, pid, label.
                int slot = f.isAnnotationPresent(Node.TreeNodeId.class) ? 0
                        : f.isAnnotationPresent(Node.TreeNodePid.class) ? 1
                        : f.isAnnotationPresent(Node.TreeNodeLabel.class) ? 2 : -1;
                if (slot >= 0 && found[slot] == null) {
                    // setAccessible lets private fields, such as MyNodeBean's, be read.
                    f.setAccessible(true);
                    found[slot] = f;
                }
            }
        }
        if (found[0] == null || found[1] == null || found[2] == null) {
            throw new IllegalArgumentException(clazz.getName()
                    + " needs fields annotated with @TreeNodeId, @TreeNodePid and @TreeNodeLabel");
        }
        return found;
    }

    private static int toInt(Object value) {
        // Any Number is accepted, e.g. a long 7L becomes 7; a null or a String value throws.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw new IllegalArgumentException("Tree node id is not a number: " + value);
    }

    /** Links parents and children, expands to defaultExpandLevel and orders the tree depth-first. */
    private static List<Node> buildSortedNodes(List<Node> nodes, int defaultExpandLevel) {
        Map<Integer, Node> byId = new HashMap<>();
        for (Node n : nodes) {
            // With duplicate ids, the first node keeps the id as the parent target; later
            // duplicates are still added as nodes.
            if (!byId.containsKey(n.getId())) {
                byId.put(n.getId(), n);
            }
        }
        List<Node> roots = new ArrayList<>();
        for (Node n : nodes) {
            Node parent = byId.get(n.getpId());
            // A node whose pid equals its own id becomes a root instead of its own parent.
            if (parent == null || parent == n) {
                roots.add(n);
            } else {
                n.setParent(parent);
                parent.getChildren().add(n);
            }
        }
        // Roots keep their input order, and children keep input order under their parent.
        List<Node> sorted = new ArrayList<>();
        for (Node root : roots) {
            addNode(sorted, root, defaultExpandLevel, 0);
        }
        return sorted;
    }

    private static void addNode(List<Node> sorted, Node node, int defaultExpandLevel, int level) {
        sorted.add(node);
        // Example: defaultExpandLevel 1 opens only the roots (level 0), and 0 leaves every node
        // closed.
        if (level < defaultExpandLevel) {
            node.setExpand(true);
        }
        // The icon is set after the expand flag so that the arrow matches it.
        setNodeIcon(node);
        for (Node child : node.getChildren()) {
            addNode(sorted, child, defaultExpandLevel, level + 1);
        }
    }

    private static void setNodeIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? ICON_EXPAND : ICON_NO_EXPAND);
        }
    }

    private static List<Node> filterVisibleNodes(List<Node> nodes) {
        List<Node> visible = new ArrayList<>();
        for (Node n : nodes) {
            // isParentExpand already holds for roots; the isRoot test only short-circuits it.
            if (n.isRoot() || n.isParentExpand()) {
                visible.add(n);
            }
        }
        return visible;
    }
}
