/*
 * Shows a walking route between two mall map nodes as a swipeable series of floor-map pages.
 * onCreate reads the endpoints from the launching intent and looks up each node's level and node
 * id in MallMap_Nodes. A background task then loads nodes and edges, runs the path finder, and
 * builds the pages, splitting the path at stairs, escalators, elevators and entrances when the two
 * levels differ. Each page pairs a floor image, its slice of waypoints and a guide sentence in
 * parallel lists, which the pager adapter reads by position. Page changes come from swipes, the
 * arrow buttons, connector taps on the map and the back key.
 */
package com.cydera.rwmanila.mallmap;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.BaseActivity;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import helpers.DatabaseHelper;
import graph.Edge;
import graph.Graph;
import graph.Node;
import history.RouteLogger;
import pathfinding.PathFinder;

public class MallMapPagerActivity extends BaseActivity implements MallMapView.OnConnectorClickListener {

    private List<String> pageGuides;
    /**
     * Floor images, one per level. The first four characters of each name (for example NM_1) are
     * the keys of imageIndexByPrefix, and the same index picks the place name in
     * pageLocationNames.
     */
    private static final String pageImageNames[] = {
        "NM_1.jpg",
        "NM_2.jpg",
        "NM_3.jpg",
        "NM_4.jpg",
        "MR_1.jpg",
        "MR_2.jpg",
        "MR_3.jpg",
        "NC_1.jpg"
    };

    /**
     * Place name for the image at the same index, used in guide sentences; it must keep the same
     * length and order as pageImageNames.
     */
    private static final String pageLocationNames[] = {
        "Newport Mall",
        "Newport Mall",
        "Newport Mall",
        "Newport Mall",
        "Marriot Hotel",
        "Marriot Hotel",
        "Marriot Hotel",
        "Newport City"
    };

    private DatabaseHelper database;
    private List<Node> nodes;
    private List<Edge> edges;
    /**
     * Waypoints of the page the route builders are currently assembling; replaced with a new list
     * whenever a page is closed.
     */
    private List<MapWaypoint> route;
    /**
     * pageImages, pageRoutes and pageGuides are parallel: entry i of each describes pager page i,
     * and the adapter's count comes from pageImages.
     */
    private List<String> pageImages;
    private ArrayList<List<MapWaypoint>> pageRoutes;

    /**
     * Maps a level prefix such as MR_2 to its index in pageImageNames; filled by initData.
     */
    private HashMap<String, Integer> imageIndexByPrefix;
    private RelativeLayout guideLayout;
    private ImageView previousButton;
    private ImageView nextButton;
    private TextView guideText;

    private MapPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    
    
    /**
     * Fallback levels kept when a node id has no row in MallMap_Nodes; if both stay unchanged, the
     * route is treated as single-level.
     */
    private String destinationLevel = "NM_1";
    private String originLevel = "NM_1";
    private String defaultLevel = "NM_1";
    private String originNodeId;
    private String destinationNodeId;
    /**
     * Index of the page shown; onPageSelected keeps it in step with the pager, and the arrow
     * buttons step from it.
     */
    private int currentPage;

    TextView startingPointView;
    TextView destinationView;
    private ProgressDialog progressDialog;
    String fromNid, toNid, fromTitle, toTitle, fromLocation, toLocation, fromImage, toImage;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Order matters here. The node lookups must set originNodeId, destinationNodeId and the two
     * levels, and initData must create the page lists, before MapLoadTask reads and appends to
     * them. The destination is logged to route history before any routing is done.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);
        ButterKnife.bind(this);
        showBuildVersion();
        setToolbarTitle(getResources().getString(R.string.mall_map));
        database = DatabaseHelper.getInstance(this);
        startingPointView = findViewById(R.id.tvStartingPoint);
        destinationView = findViewById(R.id.tvDestination);

		RWMApp.applyFont("Roboto-Regular.ttf", startingPointView, destinationView);

		fromNid = getIntent().getStringExtra("from_nid");
		toNid = getIntent().getStringExtra("to_nid");
		fromTitle = getIntent().getStringExtra("from_title");
		toTitle = getIntent().getStringExtra("to_title");
		fromLocation = getIntent().getStringExtra("from_location");
		toLocation = getIntent().getStringExtra("to_location");
		fromImage = getIntent().getStringExtra("from_image");
        toImage = getIntent().getStringExtra("to_image");

        RouteLogger routeLogger = new RouteLogger(this, toNid, toTitle, toLocation, toImage);
        routeLogger.log();

        loadOriginNode(fromNid);
        loadDestinationNode(toNid);
        

        startingPointView.setText(fromTitle);
        destinationView.setText(toTitle);


        initData();
        new MapLoadTask().execute();
    }

    /**
     * Runs on the main thread after MapLoadTask has filled the page lists, so the adapter's count
     * is final when it is attached. The guide bar is shown only for multi-page routes, because
     * single-level routes add no guide entries.
     */
    private void setUpViewPager() {
        pagerAdapter = new MapPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        guideLayout = findViewById(R.id.rlGuide);
        previousButton = findViewById(R.id.ivPrevious);
        nextButton = findViewById(R.id.ivNext);
        guideText = findViewById(R.id.tvGuide);
        RWMApp.applyFont("Roboto-Regular.ttf", guideText);
        viewPager.setCurrentItem(currentPage);

        if (pageRoutes.size() > 1) {
            guideLayout.setVisibility(View.VISIBLE);
            guideText.setText(pageGuides.get(currentPage));
        } else {
            guideLayout.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                guideText.setText(pageGuides.get(position));

                // The arrow buttons are made invisible at either end, and invisible views take no
                // clicks, so the buttons cannot step past the first or last page.
                if (position == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                }

                if (position == (pageRoutes.size() - 1)) {
                    nextButton.setVisibility(View.INVISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                }

                // Marks the newly selected page's fragment visible and refreshes it, so its route
                // animation can run.
                updatePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextPage();
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviousPage();
            }
        });
    }

    /**
     * Resets the page lists and builds the prefix index; for example, MR_2.jpg becomes key MR_2
     * with index 5.
     */
    private void initData() {
        imageIndexByPrefix = new HashMap<>();
        pageRoutes = new ArrayList<>();
        pageImages = new ArrayList<>();
        pageGuides = new ArrayList<>();
        currentPage = 0;
        
        for (int i = 0; i < pageImageNames.length; i++) {
            imageIndexByPrefix.put(pageImageNames[i].substring(0, 4), i);
        }
    }

    private void showNextPage() {
        viewPager.setCurrentItem(currentPage + 1);
    }

    private void showPreviousPage() {
        viewPager.setCurrentItem(currentPage - 1);
    }

    /**
     * Walks the path in order, turns each node id into a waypoint through RouteStep, and cuts a
     * page at each connector node. Example path A, B, escalator E1 on floor 1, escalator E2 on
     * floor 2, then C. E1 closes page one (A, B, E1) with the guide Take the Escalator at G/F. E2
     * then starts a new list alone, so it gets a Get off guide. After the loop, E2 and C form the
     * final page with that guide.
     */
    private void buildRoute(String origin, String destination) {
        route = new ArrayList<>();

        ArrayList<String> routeNodes = findPathNodeIds(origin, destination);

        String guide = "";

        if (routeNodes.size() > 0) {
            int imageIndex = 0;
            String type;

            for(int i = 0; i < routeNodes.size(); i++) {
                RouteStep waypoint = new RouteStep(this, routeNodes.get(i));
                route.add(new MapWaypoint(waypoint.getNid(), Integer.valueOf(waypoint.getX()), Integer.valueOf(waypoint.getY()), waypoint.getType(), waypoint.getLevel()));
                // imageIndex follows the level of the latest waypoint, so a closed page uses its
                // connector's floor image. A level missing from the map unboxes null and throws.
                imageIndex = imageIndexByPrefix.get(waypoint.getLevel());
                type = waypoint.getType();

                if (type.equals("Stairs") ||
                        type.equals("Escalator") ||
                        type.equals("Elevator") ||
                        type.equals("Entrance")) {
                    // The floor digit is the fourth character of the node id. The digit 1 reads as
                    // G/F, and others get an ordinal suffix: 2 gives 2nd floor and 5 gives 5th
                    // floor.
                    String floor = waypoint.nodeId.substring(3, 4);
                    String floorLabel = "";

                    if (floor.equals("1")) {
                        floorLabel = "G/F";
                    } else if (floor.equals("2")) {
                        floorLabel = floor + "nd floor";
                    } else if (floor.equals("3")) {
                        floorLabel = floor + "rd floor";
                    } else {
                        floorLabel = floor + "th floor";
                    }

                    // A connector closes the current page once it already holds steps before it
                    if (route.size() > 1) {
                        pageImages.add(pageImageNames[imageIndex]);
                        pageRoutes.add(route);

                        if (!type.equals("Entrance")) {
                            guide = "Take the " + type + " at " + floorLabel + " " + pageLocationNames[imageIndex];
                        } else {
                            guide = "Exit at " + floorLabel + " " + pageLocationNames[imageIndex];
                        }

                        pageGuides.add(guide);
                        route = new ArrayList<>();
                    } else {
                        if (!type.equals("Entrance")) {
                            guide = "Get off " + type + " at " + floorLabel + " " + pageLocationNames[imageIndex];
                        } else {
                            guide = "Enter at " + floorLabel + " " + pageLocationNames[imageIndex];
                        }
                    }
                }

            }

            // The waypoints after the last cut form the final page. It is paired with the guide
            // text last set and the image of the last waypoint's level.
            pageImages.add(pageImageNames[imageIndex]);
            pageRoutes.add(route);
            pageGuides.add(guide);
        }
    }

    /**
     * Finds the row whose nid matches and keeps its Level and NodeID values. With no matching row,
     * the default level stays and originNodeId stays null. A null nodeId becomes the text null
     * through String.valueOf.
     */
    private void loadOriginNode(String nodeId) {
        String query = "nid = ?";
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.query("MallMap_Nodes", null, query, new String[]{String.valueOf(nodeId)}, null, null, null);
        if (cursor.moveToNext()) {
            originLevel = cursor.getString(cursor.getColumnIndex("Level"));
            originNodeId = cursor.getString(cursor.getColumnIndex("NodeID"));
        }
        cursor.close();
    }
    
    /**
     * Same lookup as loadOriginNode, writing the destination fields instead.
     */
    private void loadDestinationNode(String nodeId) {
        String query = "nid = ?";
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.query("MallMap_Nodes", null, query, new String[]{String.valueOf(nodeId)}, null, null, null);
        if (cursor.moveToNext()) {
            destinationLevel = cursor.getString(cursor.getColumnIndex("Level"));
            destinationNodeId = cursor.getString(cursor.getColumnIndex("NodeID"));
        }
        cursor.close();
    }

    /**
     * Used when both ends share a level. The whole path becomes one page on the origin level's
     * image, with no guide entry; an empty path adds no page.
     */
    private void buildSingleFloorRoute(String origin, String destination) {
        route = new ArrayList<>();

        ArrayList<String> routeNodes = findPathNodeIds(origin, destination);
        
        if (routeNodes.size() > 0) {
            for(int i = 0; i < routeNodes.size(); i++) {
                RouteStep waypoint = new RouteStep(this, routeNodes.get(i));
                route.add(new MapWaypoint(waypoint.getNid(), Integer.valueOf(waypoint.getX()), Integer.valueOf(waypoint.getY()), waypoint.getType(), waypoint.getLevel()));
            }
            // The origin level must be a key of imageIndexByPrefix, or unboxing null throws.
            int imageIndex = imageIndexByPrefix.get(originLevel);
            pageImages.add(pageImageNames[imageIndex]);
            pageRoutes.add(route);
        }
    }

    /**
     * instantiateItem returns the fragment the adapter already holds for that position, or creates
     * one. refreshView then resets the fragment's ready state and reapplies its scale and center.
     */
    private void updatePage(int position) {
        MallMapPagerFragment fragment = (MallMapPagerFragment) pagerAdapter.instantiateItem(viewPager, position);
        if (fragment != null) {
            fragment.setUserVisibleHint(true);
            fragment.refreshView();
        }
    }
    
    private void showBuildVersion(){
        String version = "v" + "4.4.8";

        tvBuild.setText(version);
    }

    /**
     * Filter the nodes or edges to load based on their position on the map
     * so that only the nodes and edges that are between the origin and
     * destination would be loaded into memory.
     * @param origin origin node id
     * @param destination destination node id
     * @param by_level filter on the Level column instead of the Origin column
     * @return the where clause, or an empty string when no filter applies
     */
    private String buildNodeFilter(String origin, String destination, boolean by_level) {

        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(destination)) {
            return "";
        }
        
        // The first two characters name the building; endpoints in different buildings get no
        // clause, so every row is loaded.
        String firstImage = origin.substring(0, 2);
        String secondImage = destination.substring(0, 2);
        
        if (!firstImage.equals(secondImage)) {
            return "";
        }

        String field = by_level ? "Level" : "Origin";

        // The fourth character is the floor. B is counted as 0, and any other non-digit makes
        // parseInt throw.
        String firstFloor = origin.substring(3, 4);
        String secondFloor = destination.substring(3, 4);
        int previous = 0;
        int maxFloor = 0;

        if (!firstFloor.equals("B")) {
            previous = Integer.parseInt(firstFloor);
        }

        int current = 0;

        if (!secondFloor.equals("B")) {
            current = Integer.parseInt(secondFloor);
            maxFloor = Integer.parseInt(secondFloor);
        }

        // maxFloor ends as the higher of the two floors, with B counting as 0.
        maxFloor = Math.max(previous, current);

        int currentFloor;
        String filter = "";
        
        // When both ends share a floor, e.g. both 2, the clause is Level like '%_2%', or Origin
        // like '%_2%' when by_level is false.
        if (firstFloor.equals(secondFloor)) {
            filter = field + " like '%_" + firstFloor + "%'";
        } else {

            // With a B end, the clause starts from LB rows and appends floors 1 up to maxFloor.
            // Otherwise it starts from 1=1 and appends floors from the origin's floor up to
            // maxFloor. Example, origin 1 and destination 3: 1=1 or Level like '%_1%' or Level
            // like '%_2%' or Level like '%_3%'.
            if (firstFloor.equals("B") || secondFloor.equals("B")) {
                filter = field + " like 'LB%'";
                currentFloor = 1;
            } else {
                filter = " 1=1 ";
                currentFloor = Integer.parseInt(firstFloor);
            }

            for (int i = currentFloor; i <= maxFloor; i++) {
                filter += " or " + field + " like '%_" + i + "%'";
            }
        }

        return filter;
    }

    /**
     * Finds the path between two nodes and returns the ids of its nodes.
     */
    private ArrayList<String> findPathNodeIds(String origin, String destination) {
        // Lists already loaded by MapLoadTask are reused; they are loaded here only while still
        // null.
        if (nodes == null) {
            loadNodes(origin, destination);
        }

        if (edges == null) {
            loadEdges(origin, destination);
        }

        Graph graph = new Graph(nodes, edges);
        PathFinder dijkstra = new PathFinder(graph);
        dijkstra.setOrigin(new Node(origin, origin));
        AbstractCollection<Node> route = dijkstra.findPath(new Node(destination, destination));
        ArrayList<String> source = new ArrayList<>();
        // A null result from findPath yields an empty list, which both route builders treat as no
        // pages.
        if (route != null) {
            for (Node routeNode : route) {
                source.add(routeNode.toString());
            }
        }
        return source;
    }

    /**
     * Loads edges filtered on the Origin column, wrapped in parentheses so the OR terms stay
     * grouped. An empty clause adds no WHERE, so every edge is loaded.
     */
    private void loadEdges(String origin, String destination) {

        String extractedWhere = buildNodeFilter(origin, destination, false);

        if (!TextUtils.isEmpty(extractedWhere)) {
            extractedWhere = "(" + extractedWhere + ")";
        }
        SQLiteDatabase db = database.getReadableDatabase();

        edges = new ArrayList<>();

        Cursor cursor = db.query("MallMap_Edges", null, extractedWhere, null, null, null, "EdgeID asc");
        while (cursor.moveToNext()) {
            // Columns are read by position: 0 is the edge id, 1 and 2 are the end node ids, and 3
            // is the stored weight.
            Node source = new Node(cursor.getString(1), cursor.getString(1));
            Node destination1 = new Node(cursor.getString(2), cursor.getString(2));
            float weight = cursor.getFloat(3);

            // Connector types replace the stored weight: escalator 25, stairs 50, elevator 100.
            // This makes escalators the cheapest connector and elevators the dearest; the weight
            // is then truncated to int.
            if (cursor.getString(cursor.getColumnIndex("Type")).toString().equals("stairs")) {
                weight = 50;
            }
            if (cursor.getString(cursor.getColumnIndex("Type")).toString().equals("elevator")) {
                weight = 100;
            }
            if (cursor.getString(cursor.getColumnIndex("Type")).toString().equals("escalator")) {
                weight = 25;
            }

            Edge location = new Edge("Edge_" + cursor.getInt(0), source, destination1, (int) weight);
            edges.add(location); }
        cursor.close();
    }

    /**
     * Loads node ids filtered on the Level column, in NodeID order; each id fills both Node
     * arguments.
     */
    private void loadNodes(String origin, String destination) {

        String extractedWhere = buildNodeFilter(origin, destination, true);

        if (!TextUtils.isEmpty(extractedWhere)){
            extractedWhere = "(" + extractedWhere + ")";
        }
        SQLiteDatabase db = database.getReadableDatabase();
        nodes = new ArrayList<>();

        Cursor cursor = db.query("MallMap_Nodes", null, extractedWhere, null, null, null, "NodeID asc");
        while (cursor.moveToNext()) {
            Node location =
                    new Node(cursor.getString(cursor.getColumnIndex("NodeID")), cursor.getString(cursor.getColumnIndex("NodeID")));
            nodes.add(location);
        }
        cursor.close();
    }

	/**
	 * Connector id 100 steps back a page and 200 steps forward; any other id is ignored.
	 */
	@Override
	public void onConnectorClick(int connectorId) {
        if (connectorId == 100) {
            showPreviousPage();
        } else if (connectorId == 200) {
            showNextPage();
        }
	}

    /**
     * Bound to the back control by MallMapPagerActivity_ViewBinding; it closes the screen from any
     * page, unlike the back key.
     */
    @OnClick
    void back() { finish(); }

    /**
     * The back key walks back through the route pages and leaves the screen only from the first
     * page.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * Creates page fragments from the parallel lists. FragmentStatePagerAdapter keeps only nearby
     * fragments alive and saves the state of the rest.
     */
    private class MapPagerAdapter extends FragmentStatePagerAdapter {

        public MapPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * The visibility hint starts false so a page prepared off-screen does not animate;
         * updatePage turns it on when that page is selected.
         */
        @Override
        public Fragment getItem(int position) {
            MallMapPagerFragment fragment = new MallMapPagerFragment();

            fragment.setAssetName(pageImages.get(position));
            fragment.setRoute(pageRoutes.get(position));
            fragment.setUserVisibleHint(false);
            // The label is used only in the fragment's log output.
            fragment.setPositionLabel("position: " + position);

            return fragment;
        }

        @Override
        public int getCount() {
            return pageImages.size();
        }
    }

    /**
     * Shows a non-cancelable progress dialog, builds the route off the main thread, then dismisses
     * the dialog and sets up the pager back on the main thread.
     */
    class MapLoadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Database reads and path finding run here, away from the UI thread; findPathNodeIds
            // then reuses these lists.
            loadNodes(originNodeId, destinationNodeId);
            loadEdges(originNodeId, destinationNodeId);

            // Equal levels give one page with no guides; different levels go through the
            // page-splitting builder.
            if (originLevel.equals(destinationLevel)) {
                buildSingleFloorRoute(originNodeId, destinationNodeId);
            } else {
                buildRoute(originNodeId, destinationNodeId);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            // The pager is set up only now, because its adapter reads the lists filled in
            // doInBackground.
            setUpViewPager();
            super.onPostExecute(s);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MallMapPagerActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.initializing_mall_map));
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
