package app.obvalia;

/**
 * Empty marker type; callers cast it to ObvaliaRoomDao to run queries.
 */
public interface ObvaliaDaoBase {
}
