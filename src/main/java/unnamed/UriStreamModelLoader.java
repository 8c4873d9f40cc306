package unnamed;

public interface UriStreamModelLoader extends ModelLoader {
}
