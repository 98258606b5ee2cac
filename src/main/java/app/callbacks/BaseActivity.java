package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common activity base under InjectableActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
